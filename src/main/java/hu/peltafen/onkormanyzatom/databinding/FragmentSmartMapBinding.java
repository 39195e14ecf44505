/*
 * Abstract binding for the smart-map layout. It exposes the layout's views, among them a
 * RecyclerView of cards, a MapView, a search EditText and a ViewSwitcher, and it has two bindable
 * variables: a CityCardAdapter and a SpaceItemDecoration. The subclass implements the setters, and
 * the getters return the stored fields. The static inflate and bind overloads all resolve to
 * inflateInternal or bind with R.layout.fragment_smart_map, and they use DataBindingUtil's default
 * component when none is passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter;

public abstract class FragmentSmartMapBinding extends ViewDataBinding {
  /**
   * The bound adapter and item decoration are applied to this recycler.
   */
  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final MapView map;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView switchIcon;

  /**
   * This view receives the elevation binding in the subclass.
   */
  @NonNull
  public final ConstraintLayout viewSwitch;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * The field is protected so the subclass setter can store it before it marks the binding dirty.
   * It reads null until that setter runs.
   */
  @Bindable
  protected CityCardAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * The parameter order is what the subclass uses when it passes slots from its bindings array, so
   * the two must stay in step.
   */
  protected FragmentSmartMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsRecycler, MapView map, EditText search, ImageView switchIcon,
      ConstraintLayout viewSwitch, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecycler = cardsRecycler;
    this.map = map;
    this.search = search;
    this.switchIcon = switchIcon;
    this.viewSwitch = viewSwitch;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * The implementation defers applying the adapter until the next binding pass.
   */
  public abstract void setAdapter(@Nullable CityCardAdapter adapter);

  public CityCardAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentSmartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSmartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_smart_map under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSmartMapBinding>inflateInternal(inflater, R.layout.fragment_smart_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSmartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view.
    return ViewDataBinding.<FragmentSmartMapBinding>inflateInternal(inflater, R.layout.fragment_smart_map, null, false, component);
  }

  @NonNull
  public static FragmentSmartMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSmartMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_smart_map, and casts the ViewDataBinding result
    // to this type.
    return (FragmentSmartMapBinding)bind(component, view, R.layout.fragment_smart_map);
  }
}
