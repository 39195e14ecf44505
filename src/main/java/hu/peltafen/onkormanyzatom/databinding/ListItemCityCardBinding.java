/*
 * Binds the list_item_city_card layout, which shows a CityCard as a card with an image, title,
 * distance and category name. It holds two variables: the CityCard data and a Drawable that the
 * subclass uses as the image placeholder. The concrete subclass implements a setter for each. The
 * static inflate and bind overloads resolve to R.layout.list_item_city_card, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.CityCard;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemCityCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryName;

  /**
   * Shows the formatted distance; the subclass drives its alpha to 0 when the distance is exactly
   * zero.
   */
  @NonNull
  public final TextView distance;

  /**
   * Gets the card's image URL and, separately, the categoryImage placeholder from the subclass.
   */
  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final TextView title;

  /**
   * Card data from which the subclass reads the title, thumbnail, image, category name and
   * distance.
   */
  @Bindable
  protected CityCard mCard;

  /**
   * Placeholder for the image view, set independently of the card so either one can change alone.
   */
  @Bindable
  protected Drawable mCategoryImage;

  /**
   * Views arrive in the order in which the subclass takes them from its bindings array.
   */
  protected ListItemCityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView categoryName, TextView distance, PlaceholderImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.distance = distance;
    this.image = image;
    this.title = title;
  }

  public abstract void setCard(@Nullable CityCard card);

  @Nullable
  public CityCard getCard() {
    return mCard;
  }

  public abstract void setCategoryImage(@Nullable Drawable categoryImage);

  @Nullable
  public Drawable getCategoryImage() {
    return mCategoryImage;
  }

  @NonNull
  public static ListItemCityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the city card layout under root, attaching it when attachToRoot is true.
    return ViewDataBinding.<ListItemCityCardBinding>inflateInternal(inflater, R.layout.list_item_city_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ListItemCityCardBinding>inflateInternal(inflater, R.layout.list_item_city_card, null, false, component);
  }

  public static ListItemCityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing list_item_city_card root view; the cast relies on the view coming from
    // that layout.
    return (ListItemCityCardBinding)bind(component, view, R.layout.list_item_city_card);
  }
}
