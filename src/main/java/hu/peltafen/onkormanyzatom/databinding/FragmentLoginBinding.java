/*
 * Declares the login screen's binding type. It exposes eight views (description, email,
 * forgotten-password link, login button, password, password container, peek icon and register
 * link) as public final fields. It holds a LoginViewModel and a boxed progress flag as bindable
 * variables with getters, while the setters are left to a subclass. The static inflate and bind
 * overloads resolve to R.layout.fragment_login.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;
import hu.peltafen.onkormanyzatom.view.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgottenPassword;

  @NonNull
  public final ProgressButton login;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout passwordContainer;

  @NonNull
  public final ImageView peek;

  @NonNull
  public final TextView register;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mProgressVisible;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots, and the views
   * are stored in argument order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, EditText email, TextView forgottenPassword, ProgressButton login,
      EditText password, RelativeLayout passwordContainer, ImageView peek, TextView register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.email = email;
    this.forgottenPassword = forgottenPassword;
    this.login = login;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.peek = peek;
    this.register = register;
  }

  /**
   * The subclass decides how a new view model is stored and applied, so only the getter reads the
   * field here.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProgressVisible(@Nullable Boolean progressVisible);

  @Nullable
  public Boolean getProgressVisible() {
    return mProgressVisible;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login and returns its binding as this type.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_login, using the default component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base bind result for the fragment_login layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
