/*
 * Typed handle for the activity_main_develop layout, which carries no named views and no
 * variables. Its inflate and bind factories all pass R.layout.activity_main_develop to the data
 * binding library, which creates the concrete subclass. The two overloads that take a component
 * are deprecated. The others use the default component, which is null unless one has been
 * registered with DataBindingUtil.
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
 * Binding for activity_main_develop. The layout is its root view alone: no view fields and no variables.
 */
public abstract class ActivityMainDevelopBinding extends ViewDataBinding {
  protected ActivityMainDevelopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMainDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true. Otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMainDevelopBinding>inflateInternal(inflater, R.layout.activity_main_develop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMainDevelopBinding>inflateInternal(inflater, R.layout.activity_main_develop, null, false, component);
  }

  public static ActivityMainDevelopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDevelopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_main_develop.
    return (ActivityMainDevelopBinding)bind(component, view, R.layout.activity_main_develop);
  }
}
