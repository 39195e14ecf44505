/*
 * Holds typed references to the views of the activity_image_fullscreen layout and offers static
 * factories that inflate or bind that layout through ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.activity_image_fullscreen. The bind overloads cast whatever ViewDataBinding.bind
 * returns for a view that is already inflated. The concrete subclass supplies the view instances
 * to the protected constructor and does the binding work. No bindable variables are declared, so
 * this layout exposes views only.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import hu.peltafen.onkormanyzatom.R;

public abstract class ActivityImageFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final CoordinatorLayout imageFullScreenRoot;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes the views in this order, and each view is stored in its final field;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityImageFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PhotoView image, CoordinatorLayout imageFullScreenRoot, ImageView placeholder,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.image = image;
    this.imageFullScreenRoot = imageFullScreenRoot;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityImageFullscreenBinding>inflateInternal(inflater, R.layout.activity_image_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back detached and without container layout
    // params.
    return ViewDataBinding.<ActivityImageFullscreenBinding>inflateInternal(inflater, R.layout.activity_image_fullscreen, null, false, component);
  }

  public static ActivityImageFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_fullscreen.
    return (ActivityImageFullscreenBinding)bind(component, view, R.layout.activity_image_fullscreen);
  }
}
