/*
 * Holds the ModuleView of the list_item_pinned_module layout and the MenuModule bound to it, and
 * offers static factories to inflate that layout or wrap an existing view. Factories without a
 * component argument pass DataBindingUtil's default component to their twins, which give the
 * layout id to ViewDataBinding to build the concrete binding. setModule is left to that concrete
 * binding, which stores the module and schedules the view update.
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
import hu.peltafen.onkormanyzatom.data.model.MenuModule;
import hu.peltafen.onkormanyzatom.view.custom.ModuleView;

public abstract class ListItemPinnedModuleBinding extends ViewDataBinding {

  @NonNull
  public final ModuleView moduleView;

  /**
   * Last module given to setModule, null until then; getModule returns it unchanged.
   */
  @Bindable
  protected MenuModule mModule;

  protected ListItemPinnedModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleView moduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleView = moduleView;
  }

  /**
   * Null is accepted and is forwarded to the ModuleView as is.
   */
  public abstract void setModule(@Nullable MenuModule module);

  @Nullable
  public MenuModule getModule() {
    return mModule;
  }

  @NonNull
  public static ListItemPinnedModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPinnedModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the root is not added to
    // it.
    return ViewDataBinding.<ListItemPinnedModuleBinding>inflateInternal(inflater, R.layout.list_item_pinned_module, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPinnedModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPinnedModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return ViewDataBinding.<ListItemPinnedModuleBinding>inflateInternal(inflater, R.layout.list_item_pinned_module, null, false, component);
  }

  public static ListItemPinnedModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPinnedModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of a list_item_pinned_module layout.
    return (ListItemPinnedModuleBinding)bind(component, view, R.layout.list_item_pinned_module);
  }
}
