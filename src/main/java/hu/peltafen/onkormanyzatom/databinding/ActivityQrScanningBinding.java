/*
 * Declares the seven views of the QR scanning layout and provides the ways to obtain a binding for
 * them. The views are the back and read-image views, the camera preview, the title and message
 * texts, their container and a spacer. The class declares no data variables, so it only holds view
 * references fixed at construction. The inflate overloads create the tree from
 * R.layout.activity_qr_scanning, and bind wraps one that already exists. The overloads without a
 * component use DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class ActivityQrScanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView readImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Space titleMessageSpace;

  /**
   * Every view arrives resolved from the subclass and is stored once in a final field.
   */
  protected ActivityQrScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PreviewView cameraPreview, TextView message, ImageView readImage,
      TextView title, LinearLayout titleContainer, Space titleMessageSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cameraPreview = cameraPreview;
    this.message = message;
    this.readImage = readImage;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleMessageSpace = titleMessageSpace;
  }

  @NonNull
  public static ActivityQrScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrScanningBinding>inflateInternal(inflater, R.layout.activity_qr_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must place it.
    return ViewDataBinding.<ActivityQrScanningBinding>inflateInternal(inflater, R.layout.activity_qr_scanning, null, false, component);
  }

  @NonNull
  public static ActivityQrScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view tree; the layout id tells the library which binding to build for it.
    return (ActivityQrScanningBinding)bind(component, view, R.layout.activity_qr_scanning);
  }
}
