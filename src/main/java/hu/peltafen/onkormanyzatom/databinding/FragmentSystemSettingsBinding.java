/*
 * Gives typed access to the animations check box and the version text of fragment_system_settings,
 * and creates a binding by inflating the layout or by wrapping an existing view. The factory
 * overloads without a component use the default component and delegate to the deprecated ones,
 * which give the layout id to the library. The two final fields are filled once by the concrete
 * binding's constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_system_settings. It exposes the animations check box and the version
 * text.
 */
public abstract class FragmentSystemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox animationsCb;

  @NonNull
  public final TextView version;

  /**
   * The check box comes before the text view here, and the subclass must pass them in this order.
   */
  protected FragmentSystemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox animationsCb,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationsCb = animationsCb;
    this.version = version;
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root. The binding returned is the same
    // either way.
    return ViewDataBinding.<FragmentSystemSettingsBinding>inflateInternal(inflater, R.layout.fragment_system_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root itself.
    return ViewDataBinding.<FragmentSystemSettingsBinding>inflateInternal(inflater, R.layout.fragment_system_settings, null, false, component);
  }

  public static FragmentSystemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id deciding which concrete binding is built.
    return (FragmentSystemSettingsBinding)bind(component, view, R.layout.fragment_system_settings);
  }
}
