/*
 * Holds typed references to the three views of the list_item_fullscreen_image layout: a
 * RelativeLayout container, a zoomable PhotoView and a TextView. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, passing this layout id, and
 * supplies DataBindingUtil's default component when the caller gives none. A concrete subclass
 * finds the views and hands them to the protected constructor. The class declares no bindable
 * variables, so there is nothing to set after inflation.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import hu.peltafen.onkormanyzatom.R;

public abstract class ListItemFullscreenImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView text;

  /**
   * The view fields are final and assigned only here, so a subclass must pass views it has already
   * found in the inflated tree.
   */
  protected ListItemFullscreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainContainer, PhotoView photoView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.photoView = photoView;
    this.text = text;
  }

  @NonNull
  public static ListItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the two overloads
    // inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params for the new view, as
    // LayoutInflater does.
    return ViewDataBinding.<ListItemFullscreenImageBinding>inflateInternal(inflater, R.layout.list_item_fullscreen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<ListItemFullscreenImageBinding>inflateInternal(inflater, R.layout.list_item_fullscreen_image, null, false, component);
  }

  public static ListItemFullscreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFullscreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_fullscreen_image, because the lookup is keyed
    // by that layout id.
    return (ListItemFullscreenImageBinding)bind(component, view, R.layout.list_item_fullscreen_image);
  }
}
