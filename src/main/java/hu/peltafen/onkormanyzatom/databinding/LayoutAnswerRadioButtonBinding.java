/*
 * Creates bindings for layout_answer_radio_button, either by inflating it or by wrapping an
 * existing view, and declares the question setter that the concrete binding implements. The
 * container and the title arrive once through the constructor. The question goes through
 * setQuestion, whose implementation stores it in mQuestion and schedules the title update, while
 * getQuestion only returns the stored value.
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

/**
 * Base type for layout_answer_radio_button. It exposes radioButtonContainer and title, and holds a
 * data.model.Question.
 */
public abstract class LayoutAnswerRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout radioButtonContainer;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass setter can write it. It stays null until setQuestion is called.
   */
  @Bindable
  protected Question mQuestion;

  /**
   * The subclass passes the container and the title in this order. Both fields are final and set
   * only here.
   */
  protected LayoutAnswerRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout radioButtonContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonContainer = radioButtonContainer;
    this.title = title;
  }

  /**
   * Abstract so that the implementation can mark the question dirty and request a rebind as well
   * as store it.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static LayoutAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root. The binding returned is the same
    // either way.
    return ViewDataBinding.<LayoutAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.layout_answer_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root itself.
    return ViewDataBinding.<LayoutAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.layout_answer_radio_button, null, false, component);
  }

  public static LayoutAnswerRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswerRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id deciding which concrete binding is built.
    return (LayoutAnswerRadioButtonBinding)bind(component, view, R.layout.layout_answer_radio_button);
  }
}
