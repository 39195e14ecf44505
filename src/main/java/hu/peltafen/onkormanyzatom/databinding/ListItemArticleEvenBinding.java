/*
 * Declares the binding contract for the list_item_article_even layout: the views that layout
 * holds, exposed as non-null public fields, and a single Article variable. The static inflate
 * methods build the view tree and its binding from the layout resource, and bind attaches a
 * binding to a view already inflated from it. The forms without a component use DataBindingUtil's
 * default component. ListItemArticleEvenBindingImpl implements setArticle: it stores the value in
 * mArticle and schedules a rebind.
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

public abstract class ListItemArticleEvenBinding extends ViewDataBinding {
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

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final Guideline imageShadowGuide;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  @Bindable
  protected hu.peltafen.onkormanyzatom.data.model.Article mArticle;

  /**
   * Receives views that the subclass has already located and only stores them, so the argument
   * order must match the parameter list.
   */
  protected ListItemArticleEvenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, Guideline cardShadowGuide, ConstraintLayout container, TextView date,
      RelativeLayout headlineContainer, CardView imageContainer, Guideline imageShadowGuide,
      ImageView indicator, View shadow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardShadowGuide = cardShadowGuide;
    this.container = container;
    this.date = date;
    this.headlineContainer = headlineContainer;
    this.imageContainer = imageContainer;
    this.imageShadowGuide = imageShadowGuide;
    this.indicator = indicator;
    this.shadow = shadow;
    this.title = title;
  }

  public abstract void setArticle(@Nullable hu.peltafen.onkormanyzatom.data.model.Article article);

  @Nullable
  public hu.peltafen.onkormanyzatom.data.model.Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ListItemArticleEvenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleEvenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArticleEvenBinding>inflateInternal(inflater, R.layout.list_item_article_even, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleEvenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleEvenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ListItemArticleEvenBinding>inflateInternal(inflater, R.layout.list_item_article_even, null, false, component);
  }

  public static ListItemArticleEvenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleEvenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_article_even; the cast to this type relies on
    // that layout id.
    return (ListItemArticleEvenBinding)bind(component, view, R.layout.list_item_article_even);
  }
}
