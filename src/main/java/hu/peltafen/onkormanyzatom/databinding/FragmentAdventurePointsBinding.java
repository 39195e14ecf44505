/*
 * Holds the views of the adventure points screen: a map view, a recycler view, a view switcher, a
 * switch container, two switch icons and a thumb image. It also holds two bindable inputs, an item
 * decoration and an AdventurePointsAdapter. Subclasses implement the setters, and the getters
 * return whatever is stored. The inflate and bind overloads create or attach the binding for
 * fragment_adventure_points, and the shorter ones pass the default binding component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter;

public abstract class FragmentAdventurePointsBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final ImageView switchList;

  @NonNull
  public final ImageView switchMap;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Protected so the implementing subclass can store it; getItemDecoration reads it back and may
   * return null.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected AdventurePointsAdapter mAdapter;

  protected FragmentAdventurePointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView map, RecyclerView recyclerView, FrameLayout switchContainer,
      ImageView switchList, ImageView switchMap, ImageView thumb, ViewSwitcher viewSwitcher) {
    // All seven views are final and set only here, so callers reach them directly from the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.recyclerView = recyclerView;
    this.switchContainer = switchContainer;
    this.switchList = switchList;
    this.switchMap = switchMap;
    this.thumb = thumb;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Abstract, so the subclass decides how a new decoration is stored and applied; null is
   * accepted.
   */
  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setAdapter(@Nullable AdventurePointsAdapter adapter);

  @Nullable
  public AdventurePointsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAdventurePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventurePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAdventurePointsBinding>inflateInternal(inflater, R.layout.fragment_adventure_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdventurePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventurePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view to a container.
    return ViewDataBinding.<FragmentAdventurePointsBinding>inflateInternal(inflater, R.layout.fragment_adventure_points, null, false, component);
  }

  public static FragmentAdventurePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdventurePointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_adventure_points layout.
    return (FragmentAdventurePointsBinding)bind(component, view, R.layout.fragment_adventure_points);
  }
}
