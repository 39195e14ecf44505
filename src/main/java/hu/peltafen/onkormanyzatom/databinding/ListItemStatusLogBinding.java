/*
 * Abstract binding for the status-log list item: it exposes one TextView, log, and holds one
 * bindable ProblemStatus. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_status_log. Where no component
 * is passed, they use DataBindingUtil's default component. The subclass implements setStatus, and
 * getStatus returns the stored field.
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
import hu.peltafen.onkormanyzatom.data.model.ProblemStatus;

public abstract class ListItemStatusLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView log;

  /**
   * Set by setStatus in the subclass; null before that.
   */
  @Bindable
  protected ProblemStatus mStatus;

  /**
   * The log view arrives already resolved by the subclass; the field count goes straight to
   * ViewDataBinding.
   */
  protected ListItemStatusLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView log) {
    super(_bindingComponent, _root, _localFieldCount);
    this.log = log;
  }

  public abstract void setStatus(@Nullable ProblemStatus status);

  @Nullable
  public ProblemStatus getStatus() {
    return mStatus;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root.
   */
  @NonNull
  public static ListItemStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStatusLogBinding>inflateInternal(inflater, R.layout.list_item_status_log, root, attachToRoot, component);
  }

  /**
   * No parent: the row is returned unattached.
   */
  @NonNull
  public static ListItemStatusLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStatusLogBinding>inflateInternal(inflater, R.layout.list_item_status_log, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; the overload below casts the result to this type.
   */
  public static ListItemStatusLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStatusLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStatusLogBinding)bind(component, view, R.layout.list_item_status_log);
  }
}
