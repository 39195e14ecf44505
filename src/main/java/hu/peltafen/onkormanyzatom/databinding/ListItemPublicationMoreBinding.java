/*
 * Exposes the container and the "more" text view of list_item_publication_more and keeps a
 * nullable Publication, leaving the setter abstract. The inflate methods build the row from that
 * layout, and the bind methods wrap a view already inflated from it. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Publication;

/**
 * Typed access to the views of list_item_publication_more. The publication is the only variable,
 * and the subclass decides whether setting it refreshes anything.
 */
public abstract class ListItemPublicationMoreBinding extends ViewDataBinding {
  /**
   * The container is the row's root view, which the subclass passes in from slot 0.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The "more" text has an id but no binding expression in the implementation.
   */
  @NonNull
  public final TextView more;

  /**
   * Stored by setPublication; no view of the row reads it.
   */
  @Bindable
  protected Publication mPublication;

  protected ListItemPublicationMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.more = more;
  }

  public abstract void setPublication(@Nullable Publication publication);

  @Nullable
  public Publication getPublication() {
    return mPublication;
  }

  @NonNull
  public static ListItemPublicationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then lets the deprecated overload inflate with this row's layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPublicationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPublicationMoreBinding>inflateInternal(inflater, R.layout.list_item_publication_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPublicationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPublicationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ListItemPublicationMoreBinding>inflateInternal(inflater, R.layout.list_item_publication_more, null, false, component);
  }

  public static ListItemPublicationMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPublicationMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_publication_more.
    return (ListItemPublicationMoreBinding)bind(component, view, R.layout.list_item_publication_more);
  }
}
