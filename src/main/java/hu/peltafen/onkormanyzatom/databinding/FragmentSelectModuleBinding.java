/*
 * Abstract binding for the select-module layout. It exposes the layout's RecyclerView and two
 * bindable variables, an adapter and an item decoration. The implementing subclass supplies the
 * setters, and the getters return the protected fields as last set. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_select_module,
 * and the short forms pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.select_module.SelectModuleAdapter;

public abstract class FragmentSelectModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moduleList;

  /**
   * The field is protected so the subclass setter can write it before it marks the binding dirty
   * and announces the change.
   */
  @Bindable
  protected SelectModuleAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and the list view is kept as a final
   * reference for callers.
   */
  protected FragmentSelectModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moduleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleList = moduleList;
  }

  /**
   * The subclass setter records a dirty bit and requests a rebind, so the adapter reaches
   * moduleList on the next binding pass, not at once.
   */
  public abstract void setAdapter(@Nullable SelectModuleAdapter adapter);

  /**
   * Returns null until setAdapter has been called.
   */
  public SelectModuleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflateInternal together with this layout id.
    return ViewDataBinding.<FragmentSelectModuleBinding>inflateInternal(inflater, R.layout.fragment_select_module, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is not attached to any
    // parent.
    return ViewDataBinding.<FragmentSelectModuleBinding>inflateInternal(inflater, R.layout.fragment_select_module, null, false, component);
  }

  @NonNull
  public static FragmentSelectModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSelectModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from fragment_select_module, and casts the
    // ViewDataBinding result to this type.
    return (FragmentSelectModuleBinding)bind(component, view, R.layout.fragment_select_module);
  }
}
