/*
 * Holds the image and title views of the information-link row and a nullable InformationLink for
 * them, leaving the setter to a subclass. The static inflate methods create the row from
 * list_item_information_link. The bind methods attach to a view already inflated from it. The
 * shorter overloads pass the default component from DataBindingUtil.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.InformationLink;

/**
 * Base binding for list_item_information_link: one image and one title, both filled from an
 * InformationLink.
 */
public abstract class ListItemInformationLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView title;

  /**
   * Only setInformationLink in the implementation updates this and schedules a rebind.
   */
  @Bindable
  protected InformationLink mInformationLink;

  protected ListItemInformationLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView linkImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkImage = linkImage;
    this.title = title;
  }

  /**
   * Implementations store the link and mark it for a rebind. The getter below only returns the
   * stored field.
   */
  public abstract void setInformationLink(@Nullable InformationLink informationLink);

  @Nullable
  public InformationLink getInformationLink() {
    return mInformationLink;
  }

  @NonNull
  public static ListItemInformationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInformationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ListItemInformationLinkBinding>inflateInternal(inflater, R.layout.list_item_information_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInformationLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInformationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ListItemInformationLinkBinding>inflateInternal(inflater, R.layout.list_item_information_link, null, false, component);
  }

  public static ListItemInformationLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInformationLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_information_link. Passing that layout
    // id tells bind which binding to build.
    return (ListItemInformationLinkBinding)bind(component, view, R.layout.list_item_information_link);
  }
}
