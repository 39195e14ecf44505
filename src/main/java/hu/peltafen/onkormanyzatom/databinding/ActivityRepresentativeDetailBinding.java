/*
 * Typed handle for the activity_representative_detail layout. It exposes each view that has an id
 * as a final field and holds the bindable Representative. The concrete subclass, which the data
 * binding library builds from R.layout.activity_representative_detail, passes the views to the
 * protected constructor. It also implements setRepresentative, which stores the model and
 * schedules the view updates. getRepresentative only reads the stored field, so it returns
 * whatever the last setRepresentative stored, or null.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Representative;

/**
 * Binding for the representative detail screen. The representative variable fills the image, the
 * name (toolbar title and heading), membership, phone, email and description.
 */
public abstract class ActivityRepresentativeDetailBinding extends ViewDataBinding {
  /**
   * The eleven view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView partLabel;

  @NonNull
  public final TextView partText;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Starts as null. Only the subclass's setRepresentative writes it, and getRepresentative returns
   * it without copying.
   */
  @Bindable
  protected Representative mRepresentative;

  /**
   * The parameter order is fixed. The subclass casts its mapped array slots in exactly this order,
   * so adding or reordering a view must change both sides together.
   */
  protected ActivityRepresentativeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      ImageView back,
      TextView emailText,
      TextView partLabel,
      TextView partText,
      TextView phoneLabel,
      TextView phoneText,
      NestedScrollView scroll,
      LinearLayout scrollContent,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.emailText = emailText;
    this.partLabel = partLabel;
    this.partText = partText;
    this.phoneLabel = phoneLabel;
    this.phoneText = phoneText;
    this.scroll = scroll;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations must assign mRepresentative, because getRepresentative reads only that field.
   */
  public abstract void setRepresentative(@Nullable Representative representative);

  @Nullable
  public Representative getRepresentative() {
    return mRepresentative;
  }

  @NonNull
  public static ActivityRepresentativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepresentativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only if attachToRoot is true. In both cases root supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRepresentativeDetailBinding>inflateInternal(inflater, R.layout.activity_representative_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepresentativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepresentativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller gets a detached tree whose root has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityRepresentativeDetailBinding>inflateInternal(inflater, R.layout.activity_representative_detail, null, false, component);
  }

  public static ActivityRepresentativeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepresentativeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_representative_detail.
    return (ActivityRepresentativeDetailBinding)bind(component, view, R.layout.activity_representative_detail);
  }
}
