/*
 * Declares the typed binding for the problem-image screen. Two LinearLayout containers are fixed
 * at construction, and adapter and item-spacing variables are applied to the image list by the
 * subclass. The static inflate overloads all reach inflateInternal with
 * fragment_choose_problem_image; those without a component use DataBindingUtil's default. bind
 * casts the result of ViewDataBinding.bind for a view already inflated from that layout.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.choose_problem_image.ProblemImageAdapter;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

/**
 * Base binding for fragment_choose_problem_image. It exposes the file chooser and camera
 * containers; the image list gets its adapter and item space through the variables.
 */
public abstract class FragmentChooseProblemImageBinding extends ViewDataBinding {
  /**
   * Final and set once from the subclass constructor, which passes the view with id
   * chooser_container.
   */
  @NonNull
  public final LinearLayout chooserContainer;

  /**
   * Set once from the view with id photo_container; it is never replaced after construction.
   */
  @NonNull
  public final LinearLayout photoContainer;

  /**
   * Written only through setAdapter; getAdapter returns null until a value is set.
   */
  @Bindable
  protected ProblemImageAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemSpace;

  protected FragmentChooseProblemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooserContainer,
      LinearLayout photoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooserContainer = chooserContainer;
    this.photoContainer = photoContainer;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1L and requests a rebind, which hands it
   * to the image list.
   */
  public abstract void setAdapter(@Nullable ProblemImageAdapter adapter);

  @Nullable
  public ProblemImageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation sets dirty bit 0x2L, so only the decoration call runs on the next pass.
   */
  public abstract void setItemSpace(@Nullable SpaceItemDecoration itemSpace);

  @Nullable
  public SpaceItemDecoration getItemSpace() {
    return mItemSpace;
  }

  @NonNull
  public static FragmentChooseProblemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProblemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root serves only as a
    // reference for the inflated view.
    return ViewDataBinding.<FragmentChooseProblemImageBinding>inflateInternal(inflater, R.layout.fragment_choose_problem_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseProblemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProblemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view on its own.
    return ViewDataBinding.<FragmentChooseProblemImageBinding>inflateInternal(inflater, R.layout.fragment_choose_problem_image, null, false, component);
  }

  public static FragmentChooseProblemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseProblemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseProblemImageBinding)bind(component, view, R.layout.fragment_choose_problem_image);
  }
}
