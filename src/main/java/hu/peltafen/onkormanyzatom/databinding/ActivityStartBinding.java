/*
 * Gives typed ways to inflate the activity_start layout or wrap a view already inflated from it.
 * All overloads pass the same layout id to the library's inflateInternal or bind. Those without a
 * component argument use DataBindingUtil.getDefaultComponent.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Binding for activity_start. The layout is its root view alone: no view fields and no variables.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields here, since the layout observes no fields. Instances come
   * from the library through inflate or bind.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new layout is added to root. If it is false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters until someone adds
    // it to a parent.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_start. The library selects the binder by
    // layout id, and the cast gives the typed result.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
