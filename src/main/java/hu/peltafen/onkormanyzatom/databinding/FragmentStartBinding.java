/*
 * Gives typed access to the fragment_start layout's views, from the crest image and welcome text
 * to the login, registration, Facebook and Google login controls, and holds two bindable values: a
 * StartViewModel and a Boolean for progress visibility. Both setters are abstract, leaving it to a
 * subclass to store the value and refresh the views; the getters only return what was last stored.
 * The static inflate and bind factories pass this layout's id to ViewDataBinding, defaulting to
 * DataBindingUtil's component when none is given.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;
import hu.peltafen.onkormanyzatom.view.start.StartViewModel;

public abstract class FragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crest;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final TextView fastLogin;

  @NonNull
  public final ConstraintLayout fastLoginActionContainer;

  @NonNull
  public final TextView login;

  @NonNull
  public final ProgressButton loginAnonymous;

  @NonNull
  public final ImageView loginWithFacebook;

  @NonNull
  public final ImageView loginWithGoogle;

  @NonNull
  public final TextView municipality;

  @NonNull
  public final TextView registration;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView welcomeText;

  /**
   * Null until setViewModel runs; only a subclass setter writes it.
   */
  @Bindable
  protected StartViewModel mViewModel;

  /**
   * Boxed Boolean, so null is a third state beside true and false; code reading it must handle
   * null before unboxing.
   */
  @Bindable
  protected Boolean mProgressVisible;

  /**
   * Twelve views in fixed order; a subclass must pass them exactly in this order, since several
   * parameters share a type (TextView, ImageView, ConstraintLayout) and a swap would still
   * compile.
   */
  protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crest, LoginButton facebookLoginButton, TextView fastLogin,
      ConstraintLayout fastLoginActionContainer, TextView login, ProgressButton loginAnonymous,
      ImageView loginWithFacebook, ImageView loginWithGoogle, TextView municipality,
      TextView registration, ConstraintLayout topContainer, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crest = crest;
    this.facebookLoginButton = facebookLoginButton;
    this.fastLogin = fastLogin;
    this.fastLoginActionContainer = fastLoginActionContainer;
    this.login = login;
    this.loginAnonymous = loginAnonymous;
    this.loginWithFacebook = loginWithFacebook;
    this.loginWithGoogle = loginWithGoogle;
    this.municipality = municipality;
    this.registration = registration;
    this.topContainer = topContainer;
    this.welcomeText = welcomeText;
  }

  public abstract void setViewModel(@Nullable StartViewModel viewModel);

  @Nullable
  public StartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProgressVisible(@Nullable Boolean progressVisible);

  @Nullable
  public Boolean getProgressVisible() {
    return mProgressVisible;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, root only supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no container layout parameters.
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_start, null, false, component);
  }

  public static FragmentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_start layout for the cast to this type to hold.
    return (FragmentStartBinding)bind(component, view, hu.peltafen.onkormanyzatom.R.layout.fragment_start);
  }
}
