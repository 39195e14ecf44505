/*
 * Declares the link row binding for list_item_help_you_url: typed handles to its image, container
 * and name views, and a bindable HelpYouURL. Static inflate and bind overloads produce an
 * instance. Those without a component pass DataBindingUtil's default component to their deprecated
 * forms, which give the layout id to ViewDataBinding. The subclass implements setUrl, while getUrl
 * only returns the stored value.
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
import hu.peltafen.onkormanyzatom.data.model.HelpYouURL;

/**
 * Holds the image, container and name views of list_item_help_you_url, plus the HelpYouURL the
 * row represents.
 */
public abstract class ListItemHelpYouUrlBinding extends ViewDataBinding {
  /**
   * Its content is set from the URL's image address on each rebind, so direct changes are
   * overwritten by the next pass.
   */
  @NonNull
  public final ImageView urlImage;

  @NonNull
  public final RelativeLayout urlMain;

  @NonNull
  public final TextView urlName;

  /**
   * Read on rebind. Change it only through setUrl so the binding is marked dirty and refreshed.
   */
  @Bindable
  protected HelpYouURL mUrl;

  /**
   * The subclass passes the views it has located, so all three fields are non-null once the
   * constructor returns.
   */
  protected ListItemHelpYouUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView urlImage, RelativeLayout urlMain, TextView urlName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlImage = urlImage;
    this.urlMain = urlMain;
    this.urlName = urlName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setUrl(@Nullable HelpYouURL url);

  @Nullable
  public HelpYouURL getUrl() {
    return mUrl;
  }

  @NonNull
  public static ListItemHelpYouUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpYouUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class is returned.
    return ViewDataBinding.<ListItemHelpYouUrlBinding>inflateInternal(inflater, R.layout.list_item_help_you_url, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHelpYouUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpYouUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ListItemHelpYouUrlBinding>inflateInternal(inflater, R.layout.list_item_help_you_url, null, false, component);
  }

  public static ListItemHelpYouUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHelpYouUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_help_you_url, or the cast fails.
    return (ListItemHelpYouUrlBinding)bind(component, view, R.layout.list_item_help_you_url);
  }
}
