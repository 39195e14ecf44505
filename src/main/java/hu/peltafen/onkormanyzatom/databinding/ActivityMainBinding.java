/*
 * Declares the typed handle for the activity_main layout: one final field for each view with an
 * id, a bindable title, and static factories that either inflate the layout or attach to a view
 * tree already inflated from it. Every factory passes R.layout.activity_main to the data binding
 * library, which builds the concrete subclass and hands the views to the protected constructor.
 * The title is kept in a protected field that getTitle reads. Storing it and pushing it into
 * titleTv is left to the subclass through the abstract setTitle.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Binding for the main screen: the toolbar with its back button, logo, title views and extra
 * action, the fragment container and the splash container. The title variable is shown in titleTv.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The view references are assigned once in the constructor and never reassigned, so callers can
   * hold them for the life of the binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView municipalityLogo;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextSwitcher titleSwitcher;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarExtra;

  @NonNull
  public final FrameLayout toolbarExtraContainer;

  /**
   * Holds the last value passed to setTitle, and null until the first call. It sits here so that
   * getTitle needs nothing from the subclass.
   */
  @Bindable
  protected String mTitle;

  /**
   * The view parameters arrive in the order the subclass casts them out of its mapped view array.
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout fragmentContainer,
      ImageView municipalityLogo,
      FrameLayout splashContainer,
      TextSwitcher titleSwitcher,
      TextView titleTv,
      ConstraintLayout toolbar,
      ImageView toolbarExtra,
      FrameLayout toolbarExtraContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.municipalityLogo = municipalityLogo;
    this.splashContainer = splashContainer;
    this.titleSwitcher = titleSwitcher;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.toolbarExtra = toolbarExtra;
    this.toolbarExtraContainer = toolbarExtraContainer;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters to the inflated root. The tree is added to that parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and its root gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
