/*
 * Exposes the views of the fragment_radio layout as typed final fields and builds the binding
 * either by inflating that layout or by attaching to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts give the layout id to ViewDataBinding, which creates
 * the concrete subclass. The constructor only stores the views it is handed, so it holds no state
 * beyond those references.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class FragmentRadioBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView controlIcon;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final TextView retry;

  @NonNull
  public final Barrier topBarrier;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already cast from the subclass's binding array, so their order here must match the
   * order the subclass passes them in.
   */
  protected FragmentRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, CardView card, ImageView controlIcon, PlaceholderImageView image,
      TextView infoText, TextView noConnectionText, TextView retry, Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.card = card;
    this.controlIcon = controlIcon;
    this.image = image;
    this.infoText = infoText;
    this.noConnectionText = noConnectionText;
    this.retry = retry;
    this.topBarrier = topBarrier;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally through DataBindingUtil, and it is
    // null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A non-null root also supplies the
    // layout params for the inflated root view.
    return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, null, false, component);
  }

  public static FragmentRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_radio layout, because the layout id
    // decides which binding class is built.
    return (FragmentRadioBinding)bind(component, view, R.layout.fragment_radio);
  }
}
