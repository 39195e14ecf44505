/*
 * Typed holder for the list_item_gallery_category layout, whose only view reference is a TextView
 * named category, paired with a bindable Gallery variable. The static inflate and bind overloads
 * pass that layout id to ViewDataBinding and use DataBindingUtil's default component when none is
 * supplied. The subclass implements setCategory by storing the Gallery in mCategory and scheduling
 * a rebind. getCategory returns the stored value, and that is null until the first set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Gallery;

public abstract class ListItemGalleryCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @Bindable
  protected Gallery mCategory;

  protected ListItemGalleryCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
  }

  /**
   * Implementations must store the Gallery and request a rebind so the text view shows its name.
   */
  public abstract void setCategory(@Nullable Gallery category);

  @Nullable
  public Gallery getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListItemGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_gallery_category. Without attachToRoot, root is consulted only for layout
    // params.
    return ViewDataBinding.<ListItemGalleryCategoryBinding>inflateInternal(inflater, R.layout.list_item_gallery_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the returned root is attached by the caller.
    return ViewDataBinding.<ListItemGalleryCategoryBinding>inflateInternal(inflater, R.layout.list_item_gallery_category, null, false, component);
  }

  public static ListItemGalleryCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGalleryCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_gallery_category, because the binding lookup
    // uses that layout id.
    return (ListItemGalleryCategoryBinding)bind(component, view, R.layout.list_item_gallery_category);
  }
}
