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

/**
 * The type List item module binding.
 */
public abstract class ListItemModuleBinding extends ViewDataBinding {

  /**
   * The Module view.
   */
  @NonNull
  public final ModuleView moduleView;

  /**
   * The Module.
   */
  @Bindable
  protected MenuModule mModule;
  /**
   * The Enabled.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Instantiates a new List item module binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param moduleView        the module view
   */
  protected ListItemModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleView moduleView) {
    // The local field count goes straight to the base class, which sizes its observer slots from
    // it. The Impl passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    // moduleView stays the same instance for the life of the binding. Binding a new module reuses
    // this view.
    this.moduleView = moduleView;
  }

  /**
   * Gets module.
   *
   * @return the module
   */
  public MenuModule getModule() {
    // Null until setModule is called. Reading it never triggers a rebind.
    return mModule;
  }

  /**
   * Sets module.
   *
   * @param module the module
   */
  public abstract void setModule(MenuModule module);

  /**
   * Gets enabled.
   *
   * @return the enabled
   */
  public Boolean getEnabled() {
    // Returns the last value handed to setEnabled, or null if none was set.
    return mEnabled;
  }

  /**
   * Sets enabled.
   *
   * @param enabled the enabled
   */
  public abstract void setEnabled(Boolean enabled);

  /**
   * Inflate list item module binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @return the list item module binding
   */
  @NonNull
  public static ListItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list item module binding.
   *
   * @param inflater         the inflater
   * @param root             the root
   * @param attachToRoot     the attach to root
   * @param _bindingComponent the binding component
   * @return the list item module binding
   */
  @NonNull
  @Deprecated
  public static ListItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ListItemModuleBinding>inflateInternal(inflater, R.layout.list_item_module, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflate list item module binding.
   *
   * @param inflater the inflater
   * @return the list item module binding
   */
  @NonNull
  public static ListItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list item module binding.
   *
   * @param inflater         the inflater
   * @param _bindingComponent the binding component
   * @return the list item module binding
   */
  @NonNull
  @Deprecated
  public static ListItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Always passes null and false, so this call never attaches the view anywhere.
    return ViewDataBinding.<ListItemModuleBinding>inflateInternal(inflater, R.layout.list_item_module, null, false, _bindingComponent);
  }

  /**
   * Bind list item module binding.
   *
   * @param view the view
   * @return the list item module binding
   */
  public static ListItemModuleBinding bind(@NonNull View view) {
    // For a view that was already inflated, such as a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind list item module binding.
   *
   * @param view             the view
   * @param _bindingComponent the binding component
   * @return the list item module binding
   */
  @Deprecated
  public static ListItemModuleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from list_item_module.
    return (ListItemModuleBinding)bind(_bindingComponent, view, R.layout.list_item_module);
  }
}
