/*
 * Declares the typed binding for the explorer layout. It exposes a camera preview, a progress bar
 * and an image view, all fixed at construction, and it has no bindable variables. The static
 * inflate overloads all reach inflateInternal with fragment_explorer, and those without a
 * component use DataBindingUtil's default. bind casts ViewDataBinding.bind for a view already
 * inflated from that layout.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_explorer. It exposes the camera preview, the read image and the
 * progress shown while a code is processed.
 */
public abstract class FragmentExplorerBinding extends ViewDataBinding {
  /**
   * CameraX PreviewView taken from id camera_preview; final, so it is fixed for the life of the
   * binding.
   */
  @NonNull
  public final PreviewView cameraPreview;

  /**
   * Taken from id progress; it is the third constructor argument although it sits in slot 3 of the
   * subclass's array.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView readImage;

  protected FragmentExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview,
      ProgressBar progress,
      ImageView readImage) {
    // The parent constructor runs first; the three view fields are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.progress = progress;
    this.readImage = readImage;
  }

  @NonNull
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null root suits only a detached inflate.
    return ViewDataBinding.<FragmentExplorerBinding>inflateInternal(inflater, R.layout.fragment_explorer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the view detached from any container.
    return ViewDataBinding.<FragmentExplorerBinding>inflateInternal(inflater, R.layout.fragment_explorer, null, false, component);
  }

  public static FragmentExplorerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplorerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_explorer.
    return (FragmentExplorerBinding)bind(component, view, R.layout.fragment_explorer);
  }
}
