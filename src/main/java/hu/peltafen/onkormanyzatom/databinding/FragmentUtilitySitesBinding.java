/*
 * Declares the typed binding for the fragment_utility_sites layout. Unlike the two other utility
 * list bindings shown, it has no SwipeRefreshLayout: only the RecyclerView and an empty-state text
 * view are exposed. A bindable adapter and spacing decoration are kept in protected fields.
 * FragmentUtilitySitesBindingImpl implements their setters and applies them to the list. The
 * static methods inflate the layout or wrap an existing view of it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.utility.sites.UtilitySitesAdapter;

public abstract class FragmentUtilitySitesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back by getAdapter. Set it through setAdapter so the change is flagged and reaches the
   * RecyclerView.
   */
  @Bindable
  protected UtilitySitesAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * Both views are non-null fields, so the subclass must find them in the inflated layout.
   */
  protected FragmentUtilitySitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the adapter, raises bit 0x1 and requests a rebind.
   */
  public abstract void setAdapter(@Nullable UtilitySitesAdapter adapter);

  @Nullable
  public UtilitySitesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUtilitySitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUtilitySitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUtilitySitesBinding>inflateInternal(inflater, R.layout.fragment_utility_sites, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is unattached.
   */
  @NonNull
  public static FragmentUtilitySitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUtilitySitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUtilitySitesBinding>inflateInternal(inflater, R.layout.fragment_utility_sites, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_utility_sites. The cast assumes that layout.
   */
  public static FragmentUtilitySitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUtilitySitesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUtilitySitesBinding)bind(component, view, R.layout.fragment_utility_sites);
  }
}
