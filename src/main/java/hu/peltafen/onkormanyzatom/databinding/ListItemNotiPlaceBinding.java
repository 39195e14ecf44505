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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Street;

/**
 * The type List item noti place binding.
 */
public abstract class ListItemNotiPlaceBinding extends ViewDataBinding {

  /**
   * The Item name.
   */
  @NonNull
  public final TextView itemName;

  /**
   * The Street.
   */
  @Bindable
  protected Street mStreet;

  /**
   * Instantiates a new List item noti place binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param itemName          the item name
   */
  protected ListItemNotiPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // itemName stays the same view instance for the life of the binding.
    this.itemName = itemName;
  }

  /**
   * Gets street.
   *
   * @return the street
   */
  public Street getStreet() {
    // Null until setStreet is called. Reading it never triggers a rebind.
    return mStreet;
  }

  /**
   * Sets street.
   *
   * @param street the street
   */
  public abstract void setStreet(Street street);

  /**
   * Inflate list item noti place binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @return the list item noti place binding
   */
  @NonNull
  public static ListItemNotiPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list item noti place binding.
   *
   * @param inflater         the inflater
   * @param root             the root
   * @param attachToRoot     the attach to root
   * @param _bindingComponent the binding component
   * @return the list item noti place binding
   */
  @NonNull
  @Deprecated
  public static ListItemNotiPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding
        .<ListItemNotiPlaceBinding>inflateInternal(inflater, R.layout.list_item_noti_place, root,
            attachToRoot, _bindingComponent);
  }

  /**
   * Inflate list item noti place binding.
   *
   * @param inflater the inflater
   * @return the list item noti place binding
   */
  @NonNull
  public static ListItemNotiPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list item noti place binding.
   *
   * @param inflater         the inflater
   * @param _bindingComponent the binding component
   * @return the list item noti place binding
   */
  @NonNull
  @Deprecated
  public static ListItemNotiPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Always passes null and false, so the caller must attach the view itself.
    return ViewDataBinding
        .<ListItemNotiPlaceBinding>inflateInternal(inflater, R.layout.list_item_noti_place, null,
            false, _bindingComponent);
  }

  /**
   * Bind list item noti place binding.
   *
   * @param view the view
   * @return the list item noti place binding
   */
  public static ListItemNotiPlaceBinding bind(@NonNull View view) {
    // For a view that was already inflated from list_item_noti_place, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind list item noti place binding.
   *
   * @param view             the view
   * @param _bindingComponent the binding component
   * @return the list item noti place binding
   */
  @Deprecated
  public static ListItemNotiPlaceBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view came from list_item_noti_place.
    return (ListItemNotiPlaceBinding) bind(_bindingComponent, view, R.layout.list_item_noti_place);
  }
}
