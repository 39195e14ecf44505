/*
 * Abstract data binding for the activity_adventure_detail layout, holding sixteen views as final
 * fields plus one bindable Adventure variable. The static inflate and bind factories pass
 * R.layout.activity_adventure_detail to ViewDataBinding, using DataBindingUtil's default component
 * when none is given. The runtime returns ActivityAdventureDetailBindingImpl, which supplies the
 * views to the protected constructor and implements setAdventure. Callers set the adventure after
 * inflation, and the subclass then redraws the headline image from it on its next binding pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure;

public abstract class ActivityAdventureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btn4;

  @NonNull
  public final ImageView btn5;

  @NonNull
  public final ImageView btn6;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View fragmentContainerShadow;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final View insetView;

  @NonNull
  public final ConstraintLayout navigationButtonContainer;

  @NonNull
  public final RelativeLayout taskContainer;

  @NonNull
  public final FrameLayout taskFragmentsContainer;

  /**
   * Written by the subclass's setAdventure and read back by getAdventure; it is null until a value
   * is set.
   */
  @Bindable
  protected Adventure mAdventure;

  /**
   * The parameter order must match the slot order that ActivityAdventureDetailBindingImpl passes;
   * the six btn ImageViews share a type, so a swap still compiles but rewires those buttons.
   */
  protected ActivityAdventureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView btn1, ImageView btn2, ImageView btn3,
      ImageView btn4, ImageView btn5, ImageView btn6, ImageView close, FrameLayout fragmentContainer,
      View fragmentContainerShadow, ConstraintLayout imageContainer, ImageView indicator,
      View insetView, ConstraintLayout navigationButtonContainer, RelativeLayout taskContainer,
      FrameLayout taskFragmentsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.close = close;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerShadow = fragmentContainerShadow;
    this.imageContainer = imageContainer;
    this.indicator = indicator;
    this.insetView = insetView;
    this.navigationButtonContainer = navigationButtonContainer;
    this.taskContainer = taskContainer;
    this.taskFragmentsContainer = taskFragmentsContainer;
  }

  /**
   * The implementation stores the value, marks it dirty, fires a change for BR.adventure and
   * requests a rebind; null is accepted and ends up passed to the image loader as a null string.
   */
  public abstract void setAdventure(@Nullable Adventure adventure);

  @Nullable
  public Adventure getAdventure() {
    return mAdventure;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityAdventureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdventureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdventureDetailBinding>inflateInternal(inflater, R.layout.activity_adventure_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityAdventureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdventureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdventureDetailBinding>inflateInternal(inflater, R.layout.activity_adventure_detail, null, false, component);
  }

  /**
   * Binds to the root view of an already inflated activity_adventure_detail layout and casts the
   * result to this type.
   */
  public static ActivityAdventureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdventureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdventureDetailBinding)bind(component, view, R.layout.activity_adventure_detail);
  }
}
