/*
 * Declares the binding for layout_answer_first_page, which exposes no view fields and only one
 * bindable Questionnaire. A subclass implements setQuestionnaire and updates the views. The static
 * inflate and bind overloads create a binding for the layout or attach one to an existing view,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Questionnaire;

public abstract class LayoutAnswerFirstPageBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field; getQuestionnaire only returns it and causes no rebind.
   */
  @Bindable
  protected Questionnaire mQuestionnaire;

  /**
   * No view arguments are passed, because every view in this layout is reached only through the
   * subclass.
   */
  protected LayoutAnswerFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuestionnaire(@Nullable Questionnaire questionnaire);

  @Nullable
  public Questionnaire getQuestionnaire() {
    return mQuestionnaire;
  }

  @NonNull
  public static LayoutAnswerFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnswerFirstPageBinding>inflateInternal(inflater, R.layout.layout_answer_first_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswerFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnswerFirstPageBinding>inflateInternal(inflater, R.layout.layout_answer_first_page, null, false, component);
  }

  public static LayoutAnswerFirstPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswerFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnswerFirstPageBinding)bind(component, view, R.layout.layout_answer_first_page);
  }
}
