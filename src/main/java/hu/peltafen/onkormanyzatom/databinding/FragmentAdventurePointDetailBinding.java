/*
 * Declares the views and bindable variables of the adventure point detail layout, together with
 * the factories that inflate or bind it. The views arrive through the constructor and stay fixed.
 * The image adapter and the point live in protected fields: a subclass fills them through the
 * abstract setters, and the getters read them back. Every inflate and bind overload ends in a
 * library call with the fragment_adventure_point_detail layout, and the shorter overloads pass the
 * default binding component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Point;
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.AdventureImagesAdapter;

public abstract class FragmentAdventurePointDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ConstraintLayout imagesContainer;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Written by the subclass setter and returned by getImagesAdapter; may be null.
   */
  @Bindable
  protected AdventureImagesAdapter mImagesAdapter;

  @Bindable
  protected Point mPoint;

  protected FragmentAdventurePointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, RecyclerView images,
      ConstraintLayout imagesContainer, LinearLayout scrollContent, NestedScrollView scrollView) {
    // _localFieldCount is the number of observable values this binding watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
  }

  /**
   * The implementation stores the adapter and schedules a rebind; null is accepted.
   */
  public abstract void setImagesAdapter(@Nullable AdventureImagesAdapter imagesAdapter);

  @Nullable
  public AdventureImagesAdapter getImagesAdapter() {
    return mImagesAdapter;
  }

  public abstract void setPoint(@Nullable Point point);

  @Nullable
  public Point getPoint() {
    return mPoint;
  }

  @NonNull
  public static FragmentAdventurePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventurePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAdventurePointDetailBinding>inflateInternal(inflater, R.layout.fragment_adventure_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdventurePointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventurePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAdventurePointDetailBinding>inflateInternal(inflater, R.layout.fragment_adventure_point_detail, null, false, component);
  }

  public static FragmentAdventurePointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdventurePointDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_adventure_point_detail layout.
    return (FragmentAdventurePointDetailBinding)bind(component, view, R.layout.fragment_adventure_point_detail);
  }
}
