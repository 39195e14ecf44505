/*
 * Declares the slider answer layout's typed view handles and its two bindable variables, Answer
 * and Question, plus static factories that build a binding by inflating layout_answer_slider or by
 * attaching to a view already inflated from it. Each inflate or bind overload without a component
 * forwards DataBindingUtil's default component to its deprecated sibling, and that sibling hands
 * the layout id to ViewDataBinding. The concrete subclass implements both setters and keeps
 * mAnswer and mQuestion current, while getAnswer and getQuestion only read the stored values.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Answer;
import hu.peltafen.onkormanyzatom.data.model.Question;

/**
 * Base type for layout_answer_slider. The answer variable sets the slider range and its minimum
 * and maximum labels; the question variable fills title.
 */
public abstract class LayoutAnswerSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayAverageValue;

  @NonNull
  public final TextView displayAverageValueLabel;

  @NonNull
  public final TextView displayValue;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Read on every rebind; change it only through setAnswer so the answer-dependent views are
   * marked dirty and refreshed.
   */
  @Bindable
  protected Answer mAnswer;

  @Bindable
  protected Question mQuestion;

  /**
   * The subclass passes the views it has already located, so each final field is non-null for the
   * life of the binding.
   */
  protected LayoutAnswerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayAverageValue,
      TextView displayAverageValueLabel,
      TextView displayValue,
      SeekBar slider,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayAverageValue = displayAverageValue;
    this.displayAverageValueLabel = displayAverageValueLabel;
    this.displayValue = displayValue;
    this.slider = slider;
    this.title = title;
    this.value = value;
  }

  /**
   * Implementations store the value and schedule a rebind rather than writing the views at once.
   */
  public abstract void setAnswer(@Nullable Answer answer);

  @Nullable
  public Answer getAnswer() {
    return mAnswer;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static LayoutAnswerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding class ViewDataBinding
    // instantiates for it.
    return ViewDataBinding.<LayoutAnswerSliderBinding>inflateInternal(inflater, R.layout.layout_answer_slider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutAnswerSliderBinding>inflateInternal(inflater, R.layout.layout_answer_slider, null, false, component);
  }

  public static LayoutAnswerSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswerSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_answer_slider, or the cast to this type fails.
    return (LayoutAnswerSliderBinding)bind(component, view, R.layout.layout_answer_slider);
  }
}
