/*
 * Typed holder for the list_item_help_you_call layout, keeping references to a phone icon
 * ImageView, a RelativeLayout named phoneMain and a TextView for the phone's name, plus one
 * bindable HelpYouPhone variable. Each inflate and bind overload hands the layout id to
 * ViewDataBinding and uses DataBindingUtil's default component when the caller passes none. The
 * abstract setPhone is implemented by a subclass, which stores the value in mPhone. getPhone
 * simply returns that field, so it yields null until setPhone has been called.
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
import hu.peltafen.onkormanyzatom.data.model.HelpYouPhone;

public abstract class ListItemHelpYouCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout phoneMain;

  @NonNull
  public final TextView phoneName;

  @Bindable
  protected HelpYouPhone mPhone;

  /**
   * The three views are final and set once here, so the subclass must find them in the inflated
   * tree before calling this constructor.
   */
  protected ListItemHelpYouCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView phoneIcon, RelativeLayout phoneMain, TextView phoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneIcon = phoneIcon;
    this.phoneMain = phoneMain;
    this.phoneName = phoneName;
  }

  /**
   * Implementations are expected to store the phone in mPhone so that getPhone and the bound views
   * agree.
   */
  public abstract void setPhone(@Nullable HelpYouPhone phone);

  @Nullable
  public HelpYouPhone getPhone() {
    return mPhone;
  }

  @NonNull
  public static ListItemHelpYouCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpYouCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_help_you_call. When attachToRoot is false, root is used only to derive
    // layout params.
    return ViewDataBinding.<ListItemHelpYouCallBinding>inflateInternal(inflater, R.layout.list_item_help_you_call, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHelpYouCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpYouCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with no attachment returns a parentless view, which the caller must add
    // to a container itself.
    return ViewDataBinding.<ListItemHelpYouCallBinding>inflateInternal(inflater, R.layout.list_item_help_you_call, null, false, component);
  }

  public static ListItemHelpYouCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHelpYouCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_help_you_call, since the binding is
    // resolved by that layout id.
    return (ListItemHelpYouCallBinding)bind(component, view, R.layout.list_item_help_you_call);
  }
}
