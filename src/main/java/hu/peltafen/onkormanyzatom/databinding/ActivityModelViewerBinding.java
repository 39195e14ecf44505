/*
 * Typed handle for the activity_model_viewer layout, which has no named views and no variables.
 * Each inflate and bind factory passes R.layout.activity_model_viewer to the data binding library,
 * and the library constructs the concrete subclass. The component-taking overloads are deprecated.
 * The remaining ones fall back to DataBindingUtil's default component, which is null when none is
 * registered.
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
 * Binding for activity_model_viewer. The layout is its root view alone: no view fields and no variables.
 */
public abstract class ActivityModelViewerBinding extends ViewDataBinding {
  protected ActivityModelViewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityModelViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only if attachToRoot is true. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityModelViewerBinding>inflateInternal(inflater, R.layout.activity_model_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the result is a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivityModelViewerBinding>inflateInternal(inflater, R.layout.activity_model_viewer, null, false, component);
  }

  public static ActivityModelViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModelViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a tree inflated from activity_model_viewer.
    return (ActivityModelViewerBinding)bind(component, view, R.layout.activity_model_viewer);
  }
}
