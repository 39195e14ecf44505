/*
 * Holds typed references to the views of the list_item_notification layout and the Notification
 * shown in them, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards DataBindingUtil's
 * default component to its component-taking twin, and that twin hands the layout id to
 * ViewDataBinding, which builds the concrete binding. The concrete subclass implements
 * setNotification and the view updates. This class only keeps the view fields, all final and set
 * once in the constructor, plus the bound Notification.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Notification;

public abstract class ListItemNotificationBinding extends ViewDataBinding {

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline halfGuide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView notificationIndicator;

  @NonNull
  public final ConstraintLayout notificationRoot;

  @NonNull
  public final FrameLayout systemModifiesMyAlpha;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout viewHolderBindModifiesMyAlpha;

  /**
   * Last Notification handed to setNotification. It is null until one is set, and getNotification
   * returns it as is.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, Guideline halfGuide, ImageView image, ConstraintLayout imageContainer,
      TextView message, ImageView notificationIndicator, ConstraintLayout notificationRoot,
      FrameLayout systemModifiesMyAlpha, TextView title,
      FrameLayout viewHolderBindModifiesMyAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.halfGuide = halfGuide;
    this.image = image;
    this.imageContainer = imageContainer;
    this.message = message;
    this.notificationIndicator = notificationIndicator;
    this.notificationRoot = notificationRoot;
    this.systemModifiesMyAlpha = systemModifiesMyAlpha;
    this.title = title;
    this.viewHolderBindModifiesMyAlpha = viewHolderBindModifiesMyAlpha;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached by this call.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, null, false, component);
  }

  public static ListItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. The view is expected to be the root of a
    // list_item_notification layout.
    return (ListItemNotificationBinding)bind(component, view, R.layout.list_item_notification);
  }
}
