/*
 * Exposes a list row with an image, a title text, a bottom line view and the root layout, bound to
 * one nullable UtilityMain value. The inflate and bind overloads create or wrap the
 * list_item_utility_main layout through ViewDataBinding and cast the result. A subclass keeps the
 * value and fills the image and title.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.UtilityMain;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemUtilityMainBinding extends ViewDataBinding {
  /**
   * A plain view reference for the line; no binding writes to it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout publicationsItemMain;

  @NonNull
  public final PlaceholderImageView utilityImage;

  @NonNull
  public final TextView utilityTitle;

  /**
   * Holds the value last passed to setUtilityMain; getUtilityMain returns it, possibly null.
   */
  @Bindable
  protected UtilityMain mUtilityMain;

  protected ListItemUtilityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RelativeLayout publicationsItemMain, PlaceholderImageView utilityImage,
      TextView utilityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.publicationsItemMain = publicationsItemMain;
    this.utilityImage = utilityImage;
    this.utilityTitle = utilityTitle;
  }

  /**
   * Implementations store the value and request a rebind; views update on the next binding pass.
   */
  public abstract void setUtilityMain(@Nullable UtilityMain utilityMain);

  @Nullable
  public UtilityMain getUtilityMain() {
    return mUtilityMain;
  }

  @NonNull
  public static ListItemUtilityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUtilityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only if attachToRoot is false.
    return (ListItemUtilityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_utility_main, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUtilityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUtilityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ListItemUtilityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_utility_main, null, false, component);
  }

  public static ListItemUtilityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUtilityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from list_item_utility_main.
    return (ListItemUtilityMainBinding)bind(component, view, R.layout.list_item_utility_main);
  }
}
