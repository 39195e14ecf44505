/*
 * Typed handle for the activity_multi_image_fullscreen layout. The two view fields arrive through
 * the protected constructor from the concrete subclass the data binding library creates. The
 * bindable adapter is held in a protected field and read back by getAdapter. Setting it goes
 * through the abstract setAdapter, so any effect on the views lives in the subclass. Every inflate
 * and bind factory names R.layout.activity_multi_image_fullscreen, which is how the library picks
 * the subclass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageAdapter;

/**
 * Binding for activity_multi_image_fullscreen. It exposes the back button and the pager, and the
 * adapter variable that the concrete binding pushes into the pager.
 */
public abstract class ActivityMultiImageFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Holds the last adapter given to setAdapter, and null before the first call. getAdapter returns
   * it as is.
   */
  @Bindable
  protected MultiImageAdapter mAdapter;

  /**
   * back and pager are stored once here and are final, so references to them stay valid while the
   * binding lives.
   */
  protected ActivityMultiImageFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.pager = pager;
  }

  /**
   * Subclasses must store the adapter in mAdapter for getAdapter to return it.
   */
  public abstract void setAdapter(@Nullable MultiImageAdapter adapter);

  @Nullable
  public MultiImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMultiImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true. Otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityMultiImageFullscreenBinding>inflateInternal(inflater, R.layout.activity_multi_image_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityMultiImageFullscreenBinding>inflateInternal(inflater, R.layout.activity_multi_image_fullscreen, null, false, component);
  }

  public static ActivityMultiImageFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiImageFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_multi_image_fullscreen.
    return (ActivityMultiImageFullscreenBinding)bind(component, view, R.layout.activity_multi_image_fullscreen);
  }
}
