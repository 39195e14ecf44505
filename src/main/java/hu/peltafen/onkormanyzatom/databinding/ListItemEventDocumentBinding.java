/*
 * Declares the link image and title views and the bindable relatedLink variable, an
 * Event.Document, for the list_item_event_document layout. It also provides static factories to
 * inflate that layout or bind an existing view. Every overload reaches
 * ViewDataBinding.inflateInternal or bind with the same layout id, and setRelatedLink is left to
 * the concrete subclass.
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
import hu.peltafen.onkormanyzatom.data.model.Event;

public abstract class ListItemEventDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView title;

  /**
   * Last document passed to setRelatedLink, null until one is set.
   */
  @Bindable
  protected Event.Document mRelatedLink;

  protected ListItemEventDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView linkImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkImage = linkImage;
    this.title = title;
  }

  public abstract void setRelatedLink(@Nullable Event.Document relatedLink);

  @Nullable
  public Event.Document getRelatedLink() {
    return mRelatedLink;
  }

  @NonNull
  public static ListItemEventDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library default component; attachToRoot true adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEventDocumentBinding>inflateInternal(inflater, R.layout.list_item_event_document, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ListItemEventDocumentBinding>inflateInternal(inflater, R.layout.list_item_event_document, null, false, component);
  }

  public static ListItemEventDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEventDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a list_item_event_document root view.
    return (ListItemEventDocumentBinding)bind(component, view, R.layout.list_item_event_document);
  }
}
