package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for activity_club_card_qr_scanning. It exposes the layout's views as non-null
 * fields and declares no bindable variables.
 */
public abstract class ActivityClubCardQrScanningBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout peltafenContainer;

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
  public final RelativeLayout titleContainer;

  /**
   * Each field is assigned once from views resolved by the subclass. The layout must contain every
   * one of these views.
   */
  protected ActivityClubCardQrScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout peltafenContainer, ImageView back, PreviewView cameraPreview,
      TextView message, ImageView readImage, TextView title, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peltafenContainer = peltafenContainer;
    this.back = back;
    this.cameraPreview = cameraPreview;
    this.message = message;
    this.readImage = readImage;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * Uses the default component currently set on DataBindingUtil.
   */
  @NonNull
  public static ActivityClubCardQrScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's layout
   * xml file is not correctly setup to use data-binding. Normally, we would have generated
   * DataBindingComponent as type Object if there is an error on view binding expression.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityClubCardQrScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_club_card_qr_scanning through the binding machinery, so the result arrives
    // with its views already mapped. With a null root, attachToRoot has no effect.
    return ViewDataBinding.<ActivityClubCardQrScanningBinding>inflateInternal(inflater, R.layout.activity_club_card_qr_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubCardQrScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's layout
   * xml file is not correctly setup to use data-binding. Normally, we would have generated
   * DataBindingComponent as type Object if there is an error on view binding expression.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityClubCardQrScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and its layout_ attributes are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityClubCardQrScanningBinding>inflateInternal(inflater, R.layout.activity_club_card_qr_scanning, null, false, component);
  }

  /**
   * The view must be the root of activity_club_card_qr_scanning for the cast to the binding type
   * to hold.
   */
  public static ActivityClubCardQrScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's layout
   * xml file is not correctly setup to use data-binding. Normally, we would have generated
   * DataBindingComponent as type Object if there is an error on view binding expression.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityClubCardQrScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClubCardQrScanningBinding)bind(component, view, R.layout.activity_club_card_qr_scanning);
  }
}
