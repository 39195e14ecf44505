/*
 * Exposes a list row with a date text, a title text, an image, a separator view and the root
 * layout, bound to one nullable UtilityNotification value. The inflate overloads create the
 * list_item_utility_notification layout through ViewDataBinding, and the bind overloads wrap an
 * existing view; each casts the result to this type. A subclass stores the value and updates the
 * views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.UtilityNotification;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemUtilityNotificationBinding extends ViewDataBinding {
  /**
   * Public final references to the row's views, filled once by the subclass constructor; the
   * separator is a plain view.
   */
  @NonNull
  public final RelativeLayout publicationsItemMain;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView utilityDate;

  @NonNull
  public final PlaceholderImageView utilityImage;

  @NonNull
  public final TextView utilityTitle;

  /**
   * Holds the value last passed to setUtility; getUtility returns it, possibly null.
   */
  @Bindable
  protected UtilityNotification mUtility;

  protected ListItemUtilityNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout publicationsItemMain, View separator,
      TextView utilityDate, PlaceholderImageView utilityImage, TextView utilityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicationsItemMain = publicationsItemMain;
    this.separator = separator;
    this.utilityDate = utilityDate;
    this.utilityImage = utilityImage;
    this.utilityTitle = utilityTitle;
  }

  /**
   * Implementations record the value and schedule a rebind rather than touching views directly.
   */
  public abstract void setUtility(@Nullable UtilityNotification utility);

  @Nullable
  public UtilityNotification getUtility() {
    return mUtility;
  }

  @NonNull
  public static ListItemUtilityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUtilityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true the row is added to root.
    return (ListItemUtilityNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_utility_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUtilityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUtilityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row stays detached and gets no parent layout parameters.
    return (ListItemUtilityNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_utility_notification, null, false, component);
  }

  public static ListItemUtilityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUtilityNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from list_item_utility_notification.
    return (ListItemUtilityNotificationBinding)bind(component, view, R.layout.list_item_utility_notification);
  }
}
