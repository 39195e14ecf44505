/*
 * Declares the seven views of activity_information_detail and a single bindable InformationDetail
 * variable. setDetail is abstract so the subclass can mark itself dirty and rebind, and getDetail
 * returns the stored field. The static inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is passed and use inflateInternal with
 * R.layout.activity_information_detail. The bind overloads cast the binding found for a view that
 * is already inflated.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.InformationDetail;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView article;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final ConstraintLayout linksContainer;

  @NonNull
  public final LinearLayout linksItemContainer;

  @NonNull
  public final TextView linksLabel;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Supplies the title, headline image URL and HTML article that the subclass reads in
   * executeBindings.
   */
  @Bindable
  protected InformationDetail mDetail;

  /**
   * The subclass passes the views in this order, and each is kept in a final field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView article, ImageView back, PlaceholderImageView image,
      ConstraintLayout linksContainer, LinearLayout linksItemContainer, TextView linksLabel,
      LinearLayout scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.back = back;
    this.image = image;
    this.linksContainer = linksContainer;
    this.linksItemContainer = linksItemContainer;
    this.linksLabel = linksLabel;
    this.scrollContent = scrollContent;
  }

  /**
   * Implemented in the subclass, which raises its dirty bit and requests a rebind.
   */
  public abstract void setDetail(@Nullable InformationDetail detail);

  @Nullable
  public InformationDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached.
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, null, false, component);
  }

  public static ActivityInformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_information_detail.
    return (ActivityInformationDetailBinding)bind(component, view, R.layout.activity_information_detail);
  }
}
