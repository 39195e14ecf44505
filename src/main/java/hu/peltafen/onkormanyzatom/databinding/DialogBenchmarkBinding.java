/*
 * Exposes the benchmark dialog's title, message, next button and two Lottie animation views as
 * public final fields, and offers typed inflate and bind entry points for dialog_benchmark. The
 * concrete subclass locates each view by id and passes them to the protected constructor, which
 * only stores them. No expressions are bound, so callers drive the texts and animations through
 * these fields. Overloads without a component take DataBindingUtil.getDefaultComponent.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import hu.peltafen.onkormanyzatom.R;

/**
 * Binding for the benchmark dialog: title and message texts, the benchmark and premium animations
 * and the next button. It has no variables.
 */
public abstract class DialogBenchmarkBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView benchmarkAnimation;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView next;

  @NonNull
  public final LottieAnimationView premiumAnimation;

  @NonNull
  public final TextView title;

  /**
   * The parameter order matches the field order, and the subclass reads its mapped array in the
   * same sequence. Both lists must change together.
   */
  protected DialogBenchmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView benchmarkAnimation,
      TextView message,
      TextView next,
      LottieAnimationView premiumAnimation,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benchmarkAnimation = benchmarkAnimation;
    this.message = message;
    this.next = next;
    this.premiumAnimation = premiumAnimation;
    this.title = title;
  }

  @NonNull
  public static DialogBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the dialog layout is added to root. If false, root only lends
    // layout parameters and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBenchmarkBinding>inflateInternal(inflater, R.layout.dialog_benchmark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBenchmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no container layout parameters yet.
    return ViewDataBinding.<DialogBenchmarkBinding>inflateInternal(inflater, R.layout.dialog_benchmark, null, false, component);
  }

  public static DialogBenchmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBenchmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_benchmark. The library finds the binder by layout
    // id, and the cast narrows the result.
    return (DialogBenchmarkBinding)bind(component, view, R.layout.dialog_benchmark);
  }
}
