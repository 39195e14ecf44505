/*
 * Declares the binding for the announcement detail layout. Two of its views are reachable by id,
 * and one bindable UtilityNotification is copied onto the screen by the concrete subclass. Callers
 * set the object through the abstract setter; the subclass stores it in mDetail, marks it dirty
 * and schedules a rebind, and getDetail reads mDetail back. Inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.UtilityNotification;

/**
 * Binding for the public-utility announcement detail. The detail variable fills the organization
 * icon and name, the title, category, date range, affected addresses and description.
 */
public abstract class ActivityUtilityNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout scrollContent;

  @Bindable
  protected UtilityNotification mDetail;

  protected ActivityUtilityNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.scrollContent = scrollContent;
  }

  /**
   * Setting a value does not change the views at once. They update when the rebind scheduled by
   * the implementation runs.
   */
  public abstract void setDetail(@Nullable UtilityNotification detail);

  @Nullable
  public UtilityNotification getDetail() {
    // Returns the reference last passed to setDetail, or null if none has been set yet.
    return mDetail;
  }

  @NonNull
  public static ActivityUtilityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only gives layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUtilityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_utility_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUtilityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUtilityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_utility_notification_detail, null, false, component);
  }

  public static ActivityUtilityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUtilityNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_utility_notification_detail. The library picks
    // the binder by layout id, and the cast narrows the result.
    return (ActivityUtilityNotificationDetailBinding)bind(component, view, R.layout.activity_utility_notification_detail);
  }
}
