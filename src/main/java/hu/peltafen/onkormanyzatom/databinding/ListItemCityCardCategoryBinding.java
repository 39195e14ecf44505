/*
 * Holds the view references and two bindable variables for the list_item_city_card_category
 * layout: a category and a selected flag. It also provides static factories that either inflate
 * that layout or attach to a view that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so callers get a concrete
 * subclass that does the actual binding. The setters are abstract and only the getters live here.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory;

public abstract class ListItemCityCardCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Last category passed to setCategory; it stays null until one is set, and the subclass reads it
   * when bindings execute.
   */
  @Bindable
  protected CityCardCategory mCategory;

  /**
   * Boxed so a caller may pass null; the subclass unboxes it with safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * The view arguments arrive already resolved from the layout; the local field count is the
   * number of observable fields the subclass watches.
   */
  protected ListItemCityCardCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ConstraintLayout contentContainer, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.contentContainer = contentContainer;
    this.image = image;
    this.name = name;
  }

  public abstract void setCategory(@Nullable CityCardCategory category);

  @Nullable
  public CityCardCategory getCategory() {
    return mCategory;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Uses the library default component; with attachToRoot true the inflated root is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListItemCityCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCityCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCityCardCategoryBinding>inflateInternal(inflater, R.layout.list_item_city_card_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCityCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCityCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ListItemCityCardCategoryBinding>inflateInternal(inflater, R.layout.list_item_city_card_category, null, false, component);
  }

  public static ListItemCityCardCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCityCardCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a list_item_city_card_category layout.
    return (ListItemCityCardCategoryBinding)bind(component, view, R.layout.list_item_city_card_category);
  }
}
