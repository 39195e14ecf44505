/*
 * Exposes the five identified views of activity_start_flat as public final fields and gives typed
 * ways to inflate or bind that layout. The concrete subclass pulls each view out of the mapped
 * tree and passes it to the protected constructor, which only stores it. No expressions run, so
 * these fields are how callers reach the toolbar, back button, title and both containers.
 * Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Binding for the start screen: a toolbar with back button and title over the fragment container,
 * and the splash container on top. It has no variables.
 */
public abstract class ActivityStartFlatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Parameters follow the field order. The subclass fills them from its mapped array in this exact
   * order, so any reordering here must also be made there.
   */
  protected ActivityStartFlatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout fragmentContainer,
      FrameLayout splashContainer,
      TextView title,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.splashContainer = splashContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStartFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout joins root. With false, root, which may be null, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartFlatBinding>inflateInternal(inflater, R.layout.activity_start_flat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a root view that has no parent layout parameters yet.
    return ViewDataBinding.<ActivityStartFlatBinding>inflateInternal(inflater, R.layout.activity_start_flat, null, false, component);
  }

  public static ActivityStartFlatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartFlatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_start_flat. The library picks the binder by
    // layout id, and the cast narrows the type.
    return (ActivityStartFlatBinding)bind(component, view, R.layout.activity_start_flat);
  }
}
