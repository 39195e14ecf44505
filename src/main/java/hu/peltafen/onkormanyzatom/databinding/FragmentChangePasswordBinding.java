/*
 * Holds five views of fragment_change_password for direct use and builds its binding through the
 * data binding library, either by inflating the layout or by binding a view that already exists.
 * It declares no variables and no bindable fields, so callers read the fields and handle input on
 * the views themselves. The factories without a component use
 * DataBindingUtil.getDefaultComponent(), and every one of them passes
 * R.layout.fragment_change_password.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;

/**
 * Base binding for fragment_change_password. It exposes the current and new password fields, the
 * log out of all devices check box and the save button.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is final and set only in the constructor, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final CheckBox logoutAllDevices;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordAgain;

  @NonNull
  public final ProgressButton save;

  /**
   * The views arrive in a fixed order that the implementation must match: currentPassword,
   * logoutAllDevices, newPassword, newPasswordAgain, save.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText currentPassword,
      CheckBox logoutAllDevices,
      EditText newPassword,
      EditText newPasswordAgain,
      ProgressButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPassword = currentPassword;
    this.logoutAllDevices = logoutAllDevices;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.save = save;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root for layout parameters and attaches the view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters of the layout's root are not applied at inflation,
    // and the caller must add the view itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
