/*
 * Keeps typed references to the views of the list_item_point layout and the Point shown in them,
 * with static factories that inflate the layout or attach to an existing view. Factories without a
 * component argument forward DataBindingUtil's default component to their twins, which pass the
 * layout id to ViewDataBinding to create the concrete binding. That binding implements setPoint
 * and applies the Point's completion state to the completed marker and task icon.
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
import hu.peltafen.onkormanyzatom.data.model.adventure.Point;

public abstract class ListItemPointBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as a plain View; the concrete binding only sets its background.
   */
  @NonNull
  public final View completed;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final View taskIconBottom;

  @NonNull
  public final View taskIconTop;

  /**
   * Point last passed to setPoint; null until one is set.
   */
  @Bindable
  protected Point mPoint;

  /**
   * All view references are final and assigned once here, in the order the subclass passes them.
   */
  protected ListItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View completed, RelativeLayout iconContainer, TextView pointName,
      ImageView taskIcon, View taskIconBottom, View taskIconTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.completed = completed;
    this.iconContainer = iconContainer;
    this.pointName = pointName;
    this.taskIcon = taskIcon;
    this.taskIconBottom = taskIconBottom;
    this.taskIconTop = taskIconTop;
  }

  /**
   * Null is accepted and is shown with the not-completed drawables.
   */
  public abstract void setPoint(@Nullable Point point);

  @Nullable
  public Point getPoint() {
    return mPoint;
  }

  @NonNull
  public static ListItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ListItemPointBinding>inflateInternal(inflater, R.layout.list_item_point, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<ListItemPointBinding>inflateInternal(inflater, R.layout.list_item_point, null, false, component);
  }

  public static ListItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a list_item_point layout.
    return (ListItemPointBinding)bind(component, view, R.layout.list_item_point);
  }
}
