/*
 * Holds the adapter and item decoration for the list in fragment_sub_information and creates
 * bindings for that layout. Callers set the two values through the abstract setters. The concrete
 * binding stores them in the protected fields, marks them dirty and applies them to the list on
 * the next binding pass, while the getters only return what was last stored. All inflate and bind
 * overloads end in the library with the same layout id.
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
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.information.InformationDataAdapter;

/**
 * Base binding for fragment_sub_information. The list gets its adapter and item decoration
 * through the two variables.
 */
public abstract class FragmentSubInformationBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. getAdapter returns null before the first set.
   */
  @Bindable
  protected InformationDataAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * No views are passed because the layout exposes none by id. The list is reached only through
   * the bound variables.
   */
  protected FragmentSubInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the implementation can set a dirty bit and request a rebind as well as store
   * the value.
   */
  public abstract void setAdapter(@Nullable InformationDataAdapter adapter);

  @Nullable
  public InformationDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    // Returns the stored value even when the binding pass that applies it has not run yet.
    return mItemDecoration;
  }

  @NonNull
  public static FragmentSubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding is the
    // same either way.
    return ViewDataBinding.<FragmentSubInformationBinding>inflateInternal(inflater, R.layout.fragment_sub_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root itself.
    return ViewDataBinding.<FragmentSubInformationBinding>inflateInternal(inflater, R.layout.fragment_sub_information, null, false, component);
  }

  public static FragmentSubInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, using the given component.
    return (FragmentSubInformationBinding)bind(component, view, R.layout.fragment_sub_information);
  }
}
