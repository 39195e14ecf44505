/*
 * Abstract binding for the representative list-item layout: it exposes the five views of that
 * layout (a ConstraintLayout container, three TextViews and a PlaceholderImageView) and holds two
 * bindable values, a Representative and a category Drawable. Callers get an instance from an
 * inflate overload or from bind on an existing view. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_representative. The shorter
 * overloads fill in DataBindingUtil's default component. Concrete subclasses supply the two
 * setters, and the getters here only return the stored fields.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Representative;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemRepresentativeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final TextView membership;

  @NonNull
  public final TextView title;

  /**
   * Written by setItem in the subclass and read by its binding pass; getItem returns it as last
   * stored, which may be null.
   */
  @Bindable
  protected Representative mItem;

  @Bindable
  protected Drawable mCategoryImage;

  /**
   * Receives views the subclass has already resolved from the inflated layout; the local field
   * count is handed straight to ViewDataBinding.
   */
  protected ListItemRepresentativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardView, TextView description, PlaceholderImageView image, TextView membership,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.image = image;
    this.membership = membership;
    this.title = title;
  }

  public abstract void setItem(@Nullable Representative item);

  @Nullable
  public Representative getItem() {
    return mItem;
  }

  public abstract void setCategoryImage(@Nullable Drawable categoryImage);

  @Nullable
  public Drawable getCategoryImage() {
    return mCategoryImage;
  }

  /**
   * Inflates list_item_representative with the default component; attachToRoot decides whether the
   * new view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ListItemRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRepresentativeBinding>inflateInternal(inflater, R.layout.list_item_representative, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  public static ListItemRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRepresentativeBinding>inflateInternal(inflater, R.layout.list_item_representative, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_representative; the cast in the overload below
   * assumes the view came from that layout.
   */
  public static ListItemRepresentativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRepresentativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRepresentativeBinding)bind(component, view, R.layout.list_item_representative);
  }
}
