/*
 * Declares the typed view binding for layout_answer_check_box: a title TextView, a LinearLayout
 * named checkBoxContainer, and one bindable Question from the data.model package. A concrete
 * subclass implements setQuestion and updates the views. The static inflate and bind overloads
 * create a binding for that layout or attach one to an existing view, and the short ones supply
 * DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Question;

public abstract class LayoutAnswerCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter writes this field; getQuestion only reads it back and never triggers a
   * rebind.
   */
  @Bindable
  protected Question mQuestion;

  protected LayoutAnswerCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkBoxContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxContainer = checkBoxContainer;
    this.title = title;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static LayoutAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnswerCheckBoxBinding>inflateInternal(inflater, R.layout.layout_answer_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no parent layout parameters applied.
    return ViewDataBinding.<LayoutAnswerCheckBoxBinding>inflateInternal(inflater, R.layout.layout_answer_check_box, null, false, component);
  }

  public static LayoutAnswerCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswerCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnswerCheckBoxBinding)bind(component, view, R.layout.layout_answer_check_box);
  }
}
