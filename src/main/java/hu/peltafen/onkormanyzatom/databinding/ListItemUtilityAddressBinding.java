/*
 * Exposes a list row made of a layout, a delete icon and a text label, bound to one nullable
 * notification address. The static inflate and bind overloads go through ViewDataBinding with the
 * list_item_utility_address layout and cast the result. A subclass holds the address and updates
 * the label.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress;

public abstract class ListItemUtilityAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView label;

  /**
   * Set only through setPlace and returned as is by getPlace, possibly null.
   */
  @Bindable
  protected NotificationAddress mPlace;

  protected ListItemUtilityAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addressLayout, ImageView delete, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.delete = delete;
    this.label = label;
  }

  /**
   * Implementations record the value and schedule a rebind; views change on the next
   * executeBindings, not inside this call.
   */
  public abstract void setPlace(@Nullable NotificationAddress place);

  @Nullable
  public NotificationAddress getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListItemUtilityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUtilityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true the row is added to root.
    return (ListItemUtilityAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_utility_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUtilityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUtilityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is detached and parent layout parameters are not
    // applied.
    return (ListItemUtilityAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_utility_address, null, false, component);
  }

  public static ListItemUtilityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUtilityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from list_item_utility_address.
    return (ListItemUtilityAddressBinding)bind(component, view, R.layout.list_item_utility_address);
  }
}
