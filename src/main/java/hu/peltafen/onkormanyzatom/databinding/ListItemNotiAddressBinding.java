package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress;

/**
 * The type List item noti address binding.
 */
public abstract class ListItemNotiAddressBinding extends ViewDataBinding {

  /**
   * The Item name.
   */
  @NonNull
  public final TextView itemName;
  /**
   * The Remove.
   */
  @NonNull
  public final ImageView remove;
  /**
   * The Street.
   */
  @NonNull
  public final TextView street;

  /**
   * The Address.
   */
  @Bindable
  protected NotificationAddress mAddress;

  /**
   * Instantiates a new List item noti address binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param itemName          the item name
   * @param remove            the remove
   * @param street            the street
   */
  protected ListItemNotiAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, ImageView remove,
      TextView street) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // itemName, remove and street stay the same view instances for the life of the binding.
    this.itemName = itemName;
    this.remove = remove;
    this.street = street;
  }

  /**
   * Gets address.
   *
   * @return the address
   */
  public NotificationAddress getAddress() {
    // Null until setAddress is called. Reading it never triggers a rebind.
    return mAddress;
  }

  /**
   * Sets address.
   *
   * @param address the address
   */
  public abstract void setAddress(NotificationAddress address);

  /**
   * Inflate list item noti address binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @return the list item noti address binding
   */
  @NonNull
  public static ListItemNotiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list item noti address binding.
   *
   * @param inflater         the inflater
   * @param root             the root
   * @param attachToRoot     the attach to root
   * @param _bindingComponent the binding component
   * @return the list item noti address binding
   */
  @NonNull
  @Deprecated
  public static ListItemNotiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding
        .<ListItemNotiAddressBinding>inflateInternal(inflater, R.layout.list_item_noti_address,
            root,
            attachToRoot, _bindingComponent);
  }

  /**
   * Inflate list item noti address binding.
   *
   * @param inflater the inflater
   * @return the list item noti address binding
   */
  @NonNull
  public static ListItemNotiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list item noti address binding.
   *
   * @param inflater         the inflater
   * @param _bindingComponent the binding component
   * @return the list item noti address binding
   */
  @NonNull
  @Deprecated
  public static ListItemNotiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Always passes null and false, so the caller must add the returned view to a parent itself.
    return ViewDataBinding
        .<ListItemNotiAddressBinding>inflateInternal(inflater, R.layout.list_item_noti_address,
            null,
            false, _bindingComponent);
  }

  /**
   * Bind list item noti address binding.
   *
   * @param view the view
   * @return the list item noti address binding
   */
  public static ListItemNotiAddressBinding bind(@NonNull View view) {
    // For a view that was already inflated from list_item_noti_address, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind list item noti address binding.
   *
   * @param view             the view
   * @param _bindingComponent the binding component
   * @return the list item noti address binding
   */
  @Deprecated
  public static ListItemNotiAddressBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view came from list_item_noti_address.
    return (ListItemNotiAddressBinding) bind(_bindingComponent, view,
        R.layout.list_item_noti_address);
  }
}
