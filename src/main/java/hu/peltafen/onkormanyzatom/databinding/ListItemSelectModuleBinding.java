/*
 * Abstract binding for the module-selection list-item layout: it exposes the single ModuleView of
 * that layout and holds one bindable MenuModule. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_select_module. The shorter
 * overloads fill in DataBindingUtil's default component. The setter is left to the subclass, and
 * getModule returns whatever was last stored.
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

public abstract class ListItemSelectModuleBinding extends ViewDataBinding {
  @NonNull
  public final ModuleView module;

  /**
   * Null until setModule runs; the subclass reads it during its binding pass.
   */
  @Bindable
  protected MenuModule mModule;

  /**
   * The ModuleView arrives already resolved by the subclass from the inflated layout; the field
   * count goes straight to ViewDataBinding.
   */
  protected ListItemSelectModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleView module) {
    super(_bindingComponent, _root, _localFieldCount);
    this.module = module;
  }

  public abstract void setModule(@Nullable MenuModule module);

  @Nullable
  public MenuModule getModule() {
    return mModule;
  }

  /**
   * Inflates the layout with the default component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ListItemSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSelectModuleBinding>inflateInternal(inflater, R.layout.list_item_select_module, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned unattached.
   */
  @NonNull
  public static ListItemSelectModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSelectModuleBinding>inflateInternal(inflater, R.layout.list_item_select_module, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_select_module; the overload below casts the
   * result to this type.
   */
  public static ListItemSelectModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelectModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSelectModuleBinding)bind(component, view, R.layout.list_item_select_module);
  }
}
