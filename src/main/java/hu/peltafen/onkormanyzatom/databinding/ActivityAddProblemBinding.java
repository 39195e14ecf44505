/*
 * Exposes the activity_add_problem layout's views as typed final fields of an abstract data
 * binding. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_problem, using DataBindingUtil's default component when the caller gives
 * none. The runtime then builds ActivityAddProblemBindingImpl, which looks up the views and passes
 * them to the protected constructor. No bindable variable is declared, so callers only read the
 * view fields.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class ActivityAddProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final TextView counter;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView markText;

  @NonNull
  public final LinearLayout navigationContainer;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ImageView signalStrength;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The parameter order is the contract with ActivityAddProblemBindingImpl, which passes array
   * slots in exactly this order; swapping two parameters of the same type, such as next and
   * previous, would still compile but wire the wrong views.
   */
  protected ActivityAddProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout cameraContainer, TextView counter, FrameLayout fragmentContainer,
      TextView latitude, ConstraintLayout locationContainer, TextView longitude, TextView markText,
      LinearLayout navigationContainer, TextView next, TextView previous, RelativeLayout progress,
      ImageView signalStrength, TextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cameraContainer = cameraContainer;
    this.counter = counter;
    this.fragmentContainer = fragmentContainer;
    this.latitude = latitude;
    this.locationContainer = locationContainer;
    this.longitude = longitude;
    this.markText = markText;
    this.navigationContainer = navigationContainer;
    this.next = next;
    this.previous = previous;
    this.progress = progress;
    this.signalStrength = signalStrength;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProblemBinding>inflateInternal(inflater, R.layout.activity_add_problem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAddProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProblemBinding>inflateInternal(inflater, R.layout.activity_add_problem, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_add_problem layout and returns the
   * binding for it, typed by a cast.
   */
  public static ActivityAddProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddProblemBinding)bind(component, view, R.layout.activity_add_problem);
  }
}
