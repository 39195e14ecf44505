/*
 * Abstract data binding for activity_adventure_point_detail, exposing three views as final fields
 * and one bindable Point variable. The static factories pass the layout id to ViewDataBinding,
 * using DataBindingUtil's default component when none is given. The runtime supplies a concrete
 * subclass that implements setPoint.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Point;

public abstract class ActivityAdventurePointDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * Holds the value given to setPoint; it is null until then and is returned unchanged by
   * getPoint.
   */
  @Bindable
  protected Point mPoint;

  /**
   * The views arrive in the order back, fragmentContainer, imageContainer, and a subclass must
   * pass them in exactly that order.
   */
  protected ActivityAdventurePointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout fragmentContainer,
      ConstraintLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.imageContainer = imageContainer;
  }

  /**
   * Left to the subclass, which must store the value in mPoint for getPoint to see it.
   */
  public abstract void setPoint(@Nullable Point point);

  @Nullable
  public Point getPoint() {
    return mPoint;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityAdventurePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdventurePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdventurePointDetailBinding>inflateInternal(inflater, R.layout.activity_adventure_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdventurePointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdventurePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdventurePointDetailBinding>inflateInternal(inflater, R.layout.activity_adventure_point_detail, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_adventure_point_detail layout and casts the
   * result to this type.
   */
  public static ActivityAdventurePointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdventurePointDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdventurePointDetailBinding)bind(component, view, R.layout.activity_adventure_point_detail);
  }
}
