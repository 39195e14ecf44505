/*
 * Declares the single ModuleView reference and the bindable module variable for the
 * list_item_dashboard layout, together with static factories to inflate that layout or bind an
 * existing view. Each overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The overloads without a component supply the library default, and the concrete
 * subclass implements setModule.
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
import hu.peltafen.onkormanyzatom.view.custom.ModuleView;

public abstract class ListItemDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ModuleView moduleView;

  /**
   * Holds the last module passed to setModule, null until set; the subclass reads it during
   * binding.
   */
  @Bindable
  protected hu.peltafen.onkormanyzatom.data.model.Module mModule;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  protected ListItemDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleView moduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleView = moduleView;
  }

  public abstract void setModule(@Nullable hu.peltafen.onkormanyzatom.data.model.Module module);

  @Nullable
  public hu.peltafen.onkormanyzatom.data.model.Module getModule() {
    return mModule;
  }

  @NonNull
  public static ListItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ListItemDashboardBinding>inflateInternal(inflater, R.layout.list_item_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<ListItemDashboardBinding>inflateInternal(inflater, R.layout.list_item_dashboard, null, false, component);
  }

  /**
   * The view must be the root of a list_item_dashboard layout for the cast to succeed.
   */
  public static ListItemDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDashboardBinding)bind(component, view, R.layout.list_item_dashboard);
  }
}
