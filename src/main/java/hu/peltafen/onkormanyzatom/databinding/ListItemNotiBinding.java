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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Notification;

/**
 * The type List item noti binding.
 */
public abstract class ListItemNotiBinding extends ViewDataBinding {

  /**
   * The Close.
   */
  @NonNull
  public final ImageView close;
  /**
   * The Message.
   */
  @NonNull
  public final TextView message;
  /**
   * The Notification root.
   */
  @NonNull
  public final ConstraintLayout notificationRoot;
  /**
   * The System modifies my alpha.
   */
  @NonNull
  public final FrameLayout systemModifiesMyAlpha;
  /**
   * The Title.
   */
  @NonNull
  public final TextView title;
  /**
   * The View holder bind modifies my alpha.
   */
  @NonNull
  public final FrameLayout viewHolderBindModifiesMyAlpha;

  /**
   * The Notification.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Instantiates a new List item noti binding.
   *
   * @param _bindingComponent            the binding component
   * @param _root                        the root
   * @param _localFieldCount             the local field count
   * @param close                        the close
   * @param message                      the message
   * @param notificationRoot             the notification root
   * @param systemModifiesMyAlpha        the system modifies my alpha
   * @param title                        the title
   * @param viewHolderBindModifiesMyAlpha the view holder bind modifies my alpha
   */
  protected ListItemNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView message,
      ConstraintLayout notificationRoot, FrameLayout systemModifiesMyAlpha, TextView title,
      FrameLayout viewHolderBindModifiesMyAlpha) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.message = message;
    // notificationRoot is located by its id rather than a binding tag, so its tag is left as the
    // layout set it.
    this.notificationRoot = notificationRoot;
    // systemModifiesMyAlpha is slot 0, the layout root. The bound alpha animation targets
    // viewHolderBindModifiesMyAlpha instead.
    this.systemModifiesMyAlpha = systemModifiesMyAlpha;
    this.title = title;
    // The Impl animates this view's alpha to 0.6 for a viewed notification and to 1.0 otherwise.
    this.viewHolderBindModifiesMyAlpha = viewHolderBindModifiesMyAlpha;
  }

  /**
   * Gets notification.
   *
   * @return the notification
   */
  public Notification getNotification() {
    // Null until setNotification is called. Reading it never triggers a rebind.
    return mNotification;
  }

  /**
   * Sets notification.
   *
   * @param notification the notification
   */
  public abstract void setNotification(Notification notification);

  /**
   * Inflate list item noti binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @return the list item noti binding
   */
  @NonNull
  public static ListItemNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list item noti binding.
   *
   * @param inflater         the inflater
   * @param root             the root
   * @param attachToRoot     the attach to root
   * @param _bindingComponent the binding component
   * @return the list item noti binding
   */
  @NonNull
  @Deprecated
  public static ListItemNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding
        .<ListItemNotiBinding>inflateInternal(inflater, R.layout.list_item_noti, root, attachToRoot,
            _bindingComponent);
  }

  /**
   * Inflate list item noti binding.
   *
   * @param inflater the inflater
   * @return the list item noti binding
   */
  @NonNull
  public static ListItemNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list item noti binding.
   *
   * @param inflater         the inflater
   * @param _bindingComponent the binding component
   * @return the list item noti binding
   */
  @NonNull
  @Deprecated
  public static ListItemNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Always passes null and false, so the caller must attach the view itself.
    return ViewDataBinding
        .<ListItemNotiBinding>inflateInternal(inflater, R.layout.list_item_noti, null, false,
            _bindingComponent);
  }

  /**
   * Bind list item noti binding.
   *
   * @param view the view
   * @return the list item noti binding
   */
  public static ListItemNotiBinding bind(@NonNull View view) {
    // For a view that was already inflated from list_item_noti, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind list item noti binding.
   *
   * @param view             the view
   * @param _bindingComponent the binding component
   * @return the list item noti binding
   */
  @Deprecated
  public static ListItemNotiBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view came from list_item_noti.
    return (ListItemNotiBinding) bind(_bindingComponent, view, R.layout.list_item_noti);
  }
}
