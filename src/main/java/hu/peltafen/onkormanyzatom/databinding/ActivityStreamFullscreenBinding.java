/*
 * Exposes the player, error text and back button of activity_stream_fullscreen as public final
 * fields, and offers typed inflate and bind entry points. The concrete subclass finds the three
 * views by id and passes them to the protected constructor, which only stores them. The layout has
 * no expressions, so the player and error text are driven entirely by callers through these
 * fields. Overloads without a component take DataBindingUtil.getDefaultComponent.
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

/**
 * Binding for the fullscreen stream screen: the player, the error text shown when playback fails
 * and the back button. It has no variables.
 */
public abstract class ActivityStreamFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView error;

  @NonNull
  public final PlayerView player;

  /**
   * The argument order matches the field order. The subclass reads the views from its mapped array
   * in this same order, so both sides must change together.
   */
  protected ActivityStreamFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView error,
      PlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.error = error;
    this.player = player;
  }

  @NonNull
  public static ActivityStreamFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root. Otherwise root, which may be null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStreamFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamFullscreenBinding>inflateInternal(inflater, R.layout.activity_stream_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStreamFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ActivityStreamFullscreenBinding>inflateInternal(inflater, R.layout.activity_stream_fullscreen, null, false, component);
  }

  public static ActivityStreamFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_stream_fullscreen. The library chooses the
    // binder by layout id, and the result is cast to this type.
    return (ActivityStreamFullscreenBinding)bind(component, view, R.layout.activity_stream_fullscreen);
  }
}
