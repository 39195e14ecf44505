/*
 * Binds the list_item_article_odd layout, which shows an Article as a card with an image, title,
 * date, indicator icon, shadow guides and a headline container. The subclass constructor hands in
 * the eleven view fields from the views found in the inflated hierarchy. The Article is stored in
 * mArticle for the subclass to read when it rebinds. All inflate and bind overloads resolve to
 * R.layout.list_item_article_odd; those without a component pass
 * DataBindingUtil.getDefaultComponent(). setArticle is left to the concrete subclass, which
 * records the change and schedules the rebinding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Article;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemArticleOddBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline cardShadowGuide;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout headlineContainer;

  /**
   * Custom image view that the subclass fills through PlaceholderImageViewKt.load with either the
   * thumbnail URL or the headline image URL.
   */
  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final Guideline imageShadowGuide;

  /**
   * The subclass shows or hides this view from the article's viewed state.
   */
  @NonNull
  public final ImageView indicator;

  /**
   * Plain View taken from an id-only slot; no expression writes to it.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * Current article, read once at the start of each binding pass. Assigning it directly bypasses
   * the dirty flags, so only setArticle triggers a refresh.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Parameter order must match the order in which the subclass passes views from its bindings
   * array.
   */
  protected ListItemArticleOddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, Guideline cardShadowGuide, ConstraintLayout container, TextView date,
      RelativeLayout headlineContainer, PlaceholderImageView image, CardView imageContainer,
      Guideline imageShadowGuide, ImageView indicator, View shadow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardShadowGuide = cardShadowGuide;
    this.container = container;
    this.date = date;
    this.headlineContainer = headlineContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageShadowGuide = imageShadowGuide;
    this.indicator = indicator;
    this.shadow = shadow;
    this.title = title;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ListItemArticleOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the odd article layout under root; attachToRoot decides whether the hierarchy joins
    // root.
    return ViewDataBinding.<ListItemArticleOddBinding>inflateInternal(inflater, R.layout.list_item_article_odd, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ListItemArticleOddBinding>inflateInternal(inflater, R.layout.list_item_article_odd, null, false, component);
  }

  public static ListItemArticleOddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleOddBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated list_item_article_odd hierarchy and casts the result
    // to this type.
    return (ListItemArticleOddBinding)bind(component, view, R.layout.list_item_article_odd);
  }
}
