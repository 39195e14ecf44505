/*
 * Holds typed references to the views of the representative map layout (a RecyclerView, a MapView,
 * a TextView, an ImageView, a ConstraintLayout and a ViewSwitcher). It also holds two bindable
 * variables, a RepresentativeAdapter and a SpaceItemDecoration. Callers create it through the
 * static inflate or bind methods, then supply the two variables through the abstract setters, and
 * the getters return whatever the protected fields currently hold. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts,
 * which give the layout id to ViewDataBinding to build the concrete binding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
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
import hu.peltafen.onkormanyzatom.view.representative_map.RepresentativeAdapter;

public abstract class FragmentRepresentativeMapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView markerText;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final ConstraintLayout viewSwitch;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  protected RepresentativeAdapter mAdapter;

  /**
   * Likewise null until a subclass's setItemDecoration stores a value.
   */
  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * The views are passed in the parameter order above, so a subclass's casts from its binding
   * array must follow that order.
   */
  protected FragmentRepresentativeMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardsRecycler, MapView map, TextView markerText,
      ImageView switchIcon, ConstraintLayout viewSwitch, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecycler = cardsRecycler;
    this.map = map;
    this.markerText = markerText;
    this.switchIcon = switchIcon;
    this.viewSwitch = viewSwitch;
    this.viewSwitcher = viewSwitcher;
  }

  public abstract void setAdapter(RepresentativeAdapter adapter);

  public abstract void setItemDecoration(SpaceItemDecoration itemDecoration);

  /**
   * Returns null before setAdapter has stored an adapter.
   */
  public RepresentativeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Returns null before setItemDecoration has stored a decoration.
   */
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentRepresentativeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepresentativeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and a non-null root supplies the
    // layout params.
    return ViewDataBinding.<FragmentRepresentativeMapBinding>inflateInternal(inflater, R.layout.fragment_representative_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepresentativeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepresentativeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentRepresentativeMapBinding>inflateInternal(inflater, R.layout.fragment_representative_map, null, false, component);
  }

  public static FragmentRepresentativeMapBinding bind(@NonNull View view) {
    // Binds to a view that must be the root of an inflated fragment_representative_map layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepresentativeMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which concrete binding class is built for the view.
    return (FragmentRepresentativeMapBinding)bind(component, view, R.layout.fragment_representative_map);
  }
}
