/*
 * Exposes the twelve views of activity_imprint_detail and four bindable variables: an images
 * adapter, an Imprint article, an item decoration and a titleShown flag. The setters are abstract
 * so the concrete subclass can mark dirty bits and schedule a rebind. The getters here just return
 * the protected fields, so each getter reflects the last value given to its setter. The static
 * inflate and bind overloads route through ViewDataBinding with R.layout.activity_imprint_detail,
 * and fill in DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Imprint;
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

public abstract class ActivityImprintDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WebView article;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ConstraintLayout imagesContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the adapter last passed to setImagesAdapter; the subclass pushes it into the images
   * RecyclerView during binding.
   */
  @Bindable
  protected ArticleImagesAdapter mImagesAdapter;

  /**
   * Supplies the title, HTML body and header image; while it is null those views are bound with
   * null values.
   */
  @Bindable
  protected Imprint mArticle;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * Boxed flag that the subclass unboxes, treating null as false, and uses to fade toolbarTitle to
   * alpha 0 or 1.
   */
  @Bindable
  protected Boolean mTitleShown;

  /**
   * The subclass passes the views in this order, and each is kept in its final field;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityImprintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, WebView article, ImageView back, TextView date,
      PlaceholderImageView image, RecyclerView images, ConstraintLayout imagesContainer,
      NestedScrollView scroll, LinearLayout scrollContent, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.article = article;
    this.back = back;
    this.date = date;
    this.image = image;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.scroll = scroll;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the subclass can raise its dirty bit and request a rebind when the adapter
   * changes.
   */
  public abstract void setImagesAdapter(@Nullable ArticleImagesAdapter imagesAdapter);

  @Nullable
  public ArticleImagesAdapter getImagesAdapter() {
    return mImagesAdapter;
  }

  /**
   * Abstract so the subclass can mark the article-dependent views for refresh.
   */
  public abstract void setArticle(@Nullable Imprint article);

  @Nullable
  public Imprint getArticle() {
    return mArticle;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Abstract so the subclass can schedule the title fade.
   */
  public abstract void setTitleShown(@Nullable Boolean titleShown);

  @Nullable
  public Boolean getTitleShown() {
    return mTitleShown;
  }

  @NonNull
  public static ActivityImprintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImprintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityImprintDetailBinding>inflateInternal(inflater, R.layout.activity_imprint_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImprintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no container layout params.
    return ViewDataBinding.<ActivityImprintDetailBinding>inflateInternal(inflater, R.layout.activity_imprint_detail, null, false, component);
  }

  public static ActivityImprintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImprintDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_imprint_detail.
    return (ActivityImprintDetailBinding)bind(component, view, R.layout.activity_imprint_detail);
  }
}
