/*
 * Gives typed access to the fragment_smart_map_cluster layout: a CardView named back and the
 * cityCards RecyclerView, plus two bindable values, a CityCardAdapter and a SpaceItemDecoration.
 * The static inflate and bind factories pass this layout's id to ViewDataBinding and use
 * DataBindingUtil's default component when the caller gives none. The abstract setters are
 * implemented in FragmentSmartMapClusterBindingImpl, which stores the value and schedules a
 * rebind; the getters only read back what was last stored.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter;

public abstract class FragmentSmartMapClusterBinding extends ViewDataBinding {
  @NonNull
  public final CardView back;

  @NonNull
  public final RecyclerView cityCards;

  /**
   * Null until setAdapter runs; only the subclass setter writes it, and the subclass's
   * executeBindings reads it to push onto cityCards.
   */
  @Bindable
  protected CityCardAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * Receives the views the subclass pulled out of the inflated layout; as final fields they point
   * at one fixed view tree for the binding's whole life.
   */
  protected FragmentSmartMapClusterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView back, RecyclerView cityCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cityCards = cityCards;
  }

  public abstract void setAdapter(@Nullable CityCardAdapter adapter);

  @Nullable
  public CityCardAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentSmartMapClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartMapClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // returned view stays detached.
    return ViewDataBinding.<FragmentSmartMapClusterBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map_cluster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartMapClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartMapClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentSmartMapClusterBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map_cluster, null, false, component);
  }

  public static FragmentSmartMapClusterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartMapClusterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_smart_map_cluster layout for the cast to this type
    // to hold.
    return (FragmentSmartMapClusterBinding)bind(component, view, hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map_cluster);
  }
}
