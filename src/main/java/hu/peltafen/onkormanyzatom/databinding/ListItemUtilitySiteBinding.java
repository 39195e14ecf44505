/*
 * Declares the binding for the utility site list row: it exposes the four views of
 * list_item_utility_site as final fields and holds the UtilitySites item that the subclass
 * renders. The static inflate overloads build that layout through ViewDataBinding.inflateInternal,
 * while bind wraps a view that has already been inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Setting the item goes through the abstract
 * setUtilitySite, which the subclass implements to mark the binding dirty and rebind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.UtilitySites;

public abstract class ListItemUtilitySiteBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout publicationsItemMain;

  @NonNull
  public final ImageView utilityImage;

  @NonNull
  public final TextView utilityTitle;

  /**
   * Written by setUtilitySite in the subclass and returned by getUtilitySite; it is null until an
   * item is set.
   */
  @Bindable
  protected UtilitySites mUtilitySite;

  /**
   * The subclass passes in views already located in the inflated layout; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ListItemUtilitySiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RelativeLayout publicationsItemMain, ImageView utilityImage,
      TextView utilityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.publicationsItemMain = publicationsItemMain;
    this.utilityImage = utilityImage;
    this.utilityTitle = utilityTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; assigning mUtilitySite directly sets no
   * dirty bit, so the views would not update.
   */
  public abstract void setUtilitySite(@Nullable UtilitySites utilitySite);

  @Nullable
  public UtilitySites getUtilitySite() {
    return mUtilitySite;
  }

  @NonNull
  public static ListItemUtilitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUtilitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUtilitySiteBinding>inflateInternal(inflater, R.layout.list_item_utility_site, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUtilitySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUtilitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemUtilitySiteBinding>inflateInternal(inflater, R.layout.list_item_utility_site, null, false, component);
  }

  @NonNull
  public static ListItemUtilitySiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUtilitySiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of list_item_utility_site, the layout id passed to bind.
    return (ListItemUtilitySiteBinding)bind(component, view, R.layout.list_item_utility_site);
  }
}
