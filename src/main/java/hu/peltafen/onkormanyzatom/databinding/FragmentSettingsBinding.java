/*
 * Abstract binding for the settings layout. It holds nine TextViews as public final fields and has
 * no bindable variables. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_settings, and they supply
 * DataBindingUtil's default component when none is given.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessibilityGuide;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView publicUtilityAddresses;

  @NonNull
  public final TextView statements;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final TextView system;

  @NonNull
  public final TextView termsOfUse;

  /**
   * The views arrive in alphabetical parameter order, and the subclass passes its bindings slots
   * in this same order. Because every parameter is a TextView, swapping two arguments would
   * compile and run but store the wrong view in a field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessibilityGuide, TextView notifications, TextView privacyPolicy,
      TextView profile, TextView publicUtilityAddresses, TextView statements, TextView subscription,
      TextView system, TextView termsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityGuide = accessibilityGuide;
    this.notifications = notifications;
    this.privacyPolicy = privacyPolicy;
    this.profile = profile;
    this.publicUtilityAddresses = publicUtilityAddresses;
    this.statements = statements;
    this.subscription = subscription;
    this.system = system;
    this.termsOfUse = termsOfUse;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view without a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_settings, and casts the ViewDataBinding result
    // to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
