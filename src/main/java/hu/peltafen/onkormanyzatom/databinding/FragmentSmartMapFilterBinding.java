/*
 * Gives typed access to the fragment_smart_map_filter layout's acceptEcardContainer, acceptTv and
 * filterEcard CheckBox, plus a bindable SmartMapCategoryAdapter and SpaceItemDecoration. The
 * RecyclerView that receives those two values is not exposed here;
 * FragmentSmartMapFilterBindingImpl keeps it privately and applies them when it rebinds. The
 * static inflate and bind factories pass this layout's id to ViewDataBinding and substitute
 * DataBindingUtil's default component when none is given.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapCategoryAdapter;

public abstract class FragmentSmartMapFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout acceptEcardContainer;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final CheckBox filterEcard;

  /**
   * Null until setAdapter runs; only the subclass setter writes it.
   */
  @Bindable
  protected SmartMapCategoryAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * Parameter order matches the array slots the subclass casts from: bindings[2], [3] and [4]
   * become acceptEcardContainer, acceptTv and filterEcard.
   */
  protected FragmentSmartMapFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout acceptEcardContainer, TextView acceptTv, CheckBox filterEcard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptEcardContainer = acceptEcardContainer;
    this.acceptTv = acceptTv;
    this.filterEcard = filterEcard;
  }

  public abstract void setAdapter(@Nullable SmartMapCategoryAdapter adapter);

  @Nullable
  public SmartMapCategoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentSmartMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentSmartMapFilterBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentSmartMapFilterBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map_filter, null, false, component);
  }

  public static FragmentSmartMapFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartMapFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_smart_map_filter layout for the cast to this type to
    // hold.
    return (FragmentSmartMapFilterBinding)bind(component, view, hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map_filter);
  }
}
