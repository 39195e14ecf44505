/*
 * Declares the typed view binding for layout_adventure_point_quiz: a title TextView, a
 * LinearLayout named radioButtonContainer, and one bindable Question from the adventure model. A
 * concrete subclass implements setQuestion and does the actual view updates. The static inflate
 * and bind methods create a binding for that layout or attach one to an existing view, and the
 * short overloads pass DataBindingUtil's default component.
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
import hu.peltafen.onkormanyzatom.data.model.adventure.Question;

public abstract class LayoutAdventurePointQuizBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout radioButtonContainer;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter writes this field; getQuestion only reads it back and does not trigger a
   * rebind.
   */
  @Bindable
  protected Question mQuestion;

  protected LayoutAdventurePointQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout radioButtonContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonContainer = radioButtonContainer;
    this.title = title;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static LayoutAdventurePointQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdventurePointQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdventurePointQuizBinding>inflateInternal(inflater, R.layout.layout_adventure_point_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdventurePointQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdventurePointQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root carries no parent layout parameters.
    return ViewDataBinding.<LayoutAdventurePointQuizBinding>inflateInternal(inflater, R.layout.layout_adventure_point_quiz, null, false, component);
  }

  public static LayoutAdventurePointQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdventurePointQuizBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAdventurePointQuizBinding)bind(component, view, R.layout.layout_adventure_point_quiz);
  }
}
