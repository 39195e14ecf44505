/*
 * Typed view holder for the list_item_gallery_1_175 layout: a PlaceholderImageView inside a
 * CardView, plus one bindable Image variable. Every inflate and bind overload delegates to
 * ViewDataBinding with that layout id and uses DataBindingUtil's default component when none is
 * given. The abstract setImage is left to the concrete subclass, which stores the value in mImage
 * and schedules a rebind. getImage returns whatever was last stored, and that is null until
 * setImage runs.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Image;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemGallery1175Binding extends ViewDataBinding {
  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final CardView imageContainer;

  @Bindable
  protected Image mImage;

  protected ListItemGallery1175Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaceholderImageView image, CardView imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageContainer = imageContainer;
  }

  /**
   * Implementations must store the value in mImage and request a rebind, or the card colour will
   * not follow the new image.
   */
  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  @NonNull
  public static ListItemGallery1175Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGallery1175Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_gallery_1_175. If attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<ListItemGallery1175Binding>inflateInternal(inflater, R.layout.list_item_gallery_1_175, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGallery1175Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGallery1175Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root later, for example as a
    // list item.
    return ViewDataBinding.<ListItemGallery1175Binding>inflateInternal(inflater, R.layout.list_item_gallery_1_175, null, false, component);
  }

  public static ListItemGallery1175Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGallery1175Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_gallery_1_175, since the binding is
    // resolved by that layout id.
    return (ListItemGallery1175Binding)bind(component, view, R.layout.list_item_gallery_1_175);
  }
}
