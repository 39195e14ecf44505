/*
 * Abstract binding for the notification-settings list item: it exposes the CheckBox and the
 * TextView label of that layout and holds one bindable UtilityOrganization. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_settings_notification. The short forms use DataBindingUtil's default
 * component. The subclass implements setOrganization, and getOrganization returns the stored field
 * unchanged.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.UtilityOrganization;

public abstract class ListItemSettingsNotificationBinding extends ViewDataBinding {
  /**
   * The subclass's binding pass writes only the label, so the checkbox state is handled by whoever
   * holds this binding.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView label;

  /**
   * Stored by setOrganization in the subclass; null until then.
   */
  @Bindable
  protected UtilityOrganization mOrganization;

  /**
   * Views come in already resolved by the subclass; the field count goes straight to
   * ViewDataBinding.
   */
  protected ListItemSettingsNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.label = label;
  }

  public abstract void setOrganization(@Nullable UtilityOrganization organization);

  @Nullable
  public UtilityOrganization getOrganization() {
    return mOrganization;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root.
   */
  @NonNull
  public static ListItemSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsNotificationBinding>inflateInternal(inflater, R.layout.list_item_settings_notification, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the row is returned unattached.
   */
  @NonNull
  public static ListItemSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsNotificationBinding>inflateInternal(inflater, R.layout.list_item_settings_notification, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; the overload below casts the result.
   */
  public static ListItemSettingsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSettingsNotificationBinding)bind(component, view, R.layout.list_item_settings_notification);
  }
}
