/*
 * Gives typed access to the municipality TV screen's back button, error text and video player
 * view, created from the fragment_municipality_tv layout. With no bindable variables, the
 * constructor only stores the three views. Every inflate and bind overload reaches the same
 * layout, and the shorter ones use the default binding component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import hu.peltafen.onkormanyzatom.R;

public abstract class FragmentMunicipalityTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView error;

  @NonNull
  public final PlayerView player;

  protected FragmentMunicipalityTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView error, PlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.error = error;
    this.player = player;
  }

  @NonNull
  public static FragmentMunicipalityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipalityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMunicipalityTvBinding>inflateInternal(inflater, R.layout.fragment_municipality_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMunicipalityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipalityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller attaches the root itself.
    return ViewDataBinding.<FragmentMunicipalityTvBinding>inflateInternal(inflater, R.layout.fragment_municipality_tv, null, false, component);
  }

  public static FragmentMunicipalityTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMunicipalityTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (FragmentMunicipalityTvBinding)bind(component, view, R.layout.fragment_municipality_tv);
  }
}
