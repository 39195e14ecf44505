/*
 * Gives typed access to the fragment_splash layout's background ImageView and logo RelativeLayout;
 * with no bindable variables, the static inflate and bind factories are its whole surface. Each
 * factory passes this layout's id to ViewDataBinding and uses DataBindingUtil's default component
 * unless one is supplied.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout logo;

  /**
   * Both views arrive already found in the inflated layout, in the order background, logo,
   * matching the subclass's array slots 1 and 2.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, RelativeLayout logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.logo = logo;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_splash layout for the cast to this type to hold.
    return (FragmentSplashBinding)bind(component, view, hu.peltafen.onkormanyzatom.R.layout.fragment_splash);
  }
}
