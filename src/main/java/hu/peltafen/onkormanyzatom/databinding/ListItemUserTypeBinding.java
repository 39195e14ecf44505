/*
 * Exposes a list row holding a checkbox and a text label, bound to one nullable user type value.
 * The static inflate and bind methods resolve the row layout through ViewDataBinding and cast the
 * result to this type. A subclass stores the value and refreshes the views.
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
import hu.peltafen.onkormanyzatom.data.model.UserType;

public abstract class ListItemUserTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView label;

  /**
   * Holds the last value given to setUserType; getUserType returns it unchanged and may return
   * null.
   */
  @Bindable
  protected UserType mUserType;

  protected ListItemUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.label = label;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setUserType(@Nullable UserType userType);

  @Nullable
  public UserType getUserType() {
    return mUserType;
  }

  @NonNull
  public static ListItemUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; root may be null only if attachToRoot is
    // false.
    return (ListItemUserTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_user_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied.
    return (ListItemUserTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_user_type, null, false, component);
  }

  public static ListItemUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast fails if that view was not laid out from
    // list_item_user_type.
    return (ListItemUserTypeBinding)bind(component, view, R.layout.list_item_user_type);
  }
}
