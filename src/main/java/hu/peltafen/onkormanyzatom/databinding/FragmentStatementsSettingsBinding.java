/*
 * Gives typed access to the four text rows of fragment_statements_settings and creates a binding
 * for it, either by inflating the layout or by wrapping an existing view. The overloads without a
 * component fall back to the default component and delegate to the deprecated overloads, which
 * pass the layout id to the library. The library returns the concrete binding, and its constructor
 * fills the four final fields once.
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

/**
 * Base binding for fragment_statements_settings. It exposes the rows that open the terms of use,
 * the privacy policy, the accessibility guide and the e-card policy.
 */
public abstract class FragmentStatementsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessibilityGuide;

  @NonNull
  public final TextView ecardPolicy;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfUse;

  /**
   * All four parameters are TextViews, so a caller that swaps two arguments still compiles and the
   * rows end up in the wrong fields.
   */
  protected FragmentStatementsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessibilityGuide,
      TextView ecardPolicy,
      TextView privacyPolicy,
      TextView termsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityGuide = accessibilityGuide;
    this.ecardPolicy = ecardPolicy;
    this.privacyPolicy = privacyPolicy;
    this.termsOfUse = termsOfUse;
  }

  @NonNull
  public static FragmentStatementsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding is the
    // same either way.
    return ViewDataBinding.<FragmentStatementsSettingsBinding>inflateInternal(inflater, R.layout.fragment_statements_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatementsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // root to a container itself.
    return ViewDataBinding.<FragmentStatementsSettingsBinding>inflateInternal(inflater, R.layout.fragment_statements_settings, null, false, component);
  }

  public static FragmentStatementsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatementsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id deciding which concrete binding is built for the view.
    return (FragmentStatementsSettingsBinding)bind(component, view, R.layout.fragment_statements_settings);
  }
}
