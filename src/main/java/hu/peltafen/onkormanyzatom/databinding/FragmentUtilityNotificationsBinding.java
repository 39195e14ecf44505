/*
 * Declares the typed binding for the fragment_utility_notifications layout. Besides the
 * RecyclerView, its SwipeRefreshLayout and an empty-state text, it exposes a RelativeLayout
 * container, a Switch, and two text views named all and affected as public final references. Two
 * bindable values, a list adapter and a spacing decoration, sit in protected fields.
 * FragmentUtilityNotificationsBindingImpl implements their setters. The static inflate and bind
 * methods create a binding for this layout or wrap an existing view, with the default component or
 * an explicit one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsAdapter;

public abstract class FragmentUtilityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView affected;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout typeSwitchContainer;

  @NonNull
  public final Switch viewTypeSwitch;

  /**
   * Read by getAdapter and by the subclass's executeBindings. Change it through setAdapter so the
   * dirty bit is raised and the list rebinds.
   */
  @Bindable
  protected UtilityNotificationsAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * Every view field is marked non-null, so the subclass must pass all seven views found in the
   * inflated layout, in this parameter order.
   */
  protected FragmentUtilityNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView affected, TextView all, TextView emptyText,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      RelativeLayout typeSwitchContainer, Switch viewTypeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affected = affected;
    this.all = all;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.typeSwitchContainer = typeSwitchContainer;
    this.viewTypeSwitch = viewTypeSwitch;
  }

  /**
   * The subclass stores the adapter, flags it and schedules a rebind that hands it to the
   * RecyclerView.
   */
  public abstract void setAdapter(@Nullable UtilityNotificationsAdapter adapter);

  @Nullable
  public UtilityNotificationsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree joins root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentUtilityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component, which goes to inflateInternal along with this layout's
   * id.
   */
  @Deprecated
  @NonNull
  public static FragmentUtilityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUtilityNotificationsBinding>inflateInternal(inflater, R.layout.fragment_utility_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUtilityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUtilityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentUtilityNotificationsBinding>inflateInternal(inflater, R.layout.fragment_utility_notifications, null, false, component);
  }

  /**
   * For a view already inflated from fragment_utility_notifications. The cast assumes that layout.
   */
  public static FragmentUtilityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUtilityNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUtilityNotificationsBinding)bind(component, view, R.layout.fragment_utility_notifications);
  }
}
