/*
 * Binds the list_item_article_more layout: a root ConstraintLayout holding one TextView, plus an
 * Article variable kept for the concrete subclass. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_article_more. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies setArticle
 * and the rebinding logic, while getArticle only reads the stored field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Article;

public abstract class ListItemArticleMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView more;

  /**
   * Last value passed to setArticle. It is null until set, and getArticle returns it unchanged.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Receives the views already located in the inflated hierarchy; the subclass constructor decides
   * which found view goes to which field.
   */
  protected ListItemArticleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.more = more;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ListItemArticleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource under root; attachToRoot decides whether the new
    // hierarchy is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ListItemArticleMoreBinding>inflateInternal(inflater, R.layout.list_item_article_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ListItemArticleMoreBinding>inflateInternal(inflater, R.layout.list_item_article_more, null, false, component);
  }

  public static ListItemArticleMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view is the root of a
    // list_item_article_more hierarchy.
    return (ListItemArticleMoreBinding)bind(component, view, R.layout.list_item_article_more);
  }
}
