/*
 * Declares the typed binding for the fragment_validate_email layout. It has no bindable variables
 * and only exposes final references to six views. Three are ProgressButton controls, checkMail,
 * loginBtn and resend; two are the email and message text views; the sixth is a ConstraintLayout
 * named graphicContainer. The static methods inflate the layout or wrap an existing view of it,
 * with the default binding component or an explicit one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;

public abstract class FragmentValidateEmailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton checkMail;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout graphicContainer;

  @NonNull
  public final ProgressButton loginBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressButton resend;

  /**
   * All six views are non-null fields, so whatever constructs this binding must supply every one,
   * in this parameter order.
   */
  protected FragmentValidateEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton checkMail, TextView email,
      ConstraintLayout graphicContainer, ProgressButton loginBtn, TextView message,
      ProgressButton resend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMail = checkMail;
    this.email = email;
    this.graphicContainer = graphicContainer;
    this.loginBtn = loginBtn;
    this.message = message;
    this.resend = resend;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree joins root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateEmailBinding>inflateInternal(inflater, R.layout.fragment_validate_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is unattached.
   */
  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component, which goes to inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateEmailBinding>inflateInternal(inflater, R.layout.fragment_validate_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_validate_email. The cast assumes that layout.
   */
  public static FragmentValidateEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValidateEmailBinding)bind(component, view, R.layout.fragment_validate_email);
  }
}
