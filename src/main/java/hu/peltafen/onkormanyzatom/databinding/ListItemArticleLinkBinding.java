/*
 * Declares the binding contract for the list_item_article_link layout: a link ImageView and a
 * title TextView as non-null fields, plus an Article.Link variable. The static inflate and bind
 * methods create or attach the binding for that layout, and the shorter forms pass the default
 * binding component. ListItemArticleLinkBindingImpl implements setArticleLink.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class ListItemArticleLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView title;

  /**
   * The current link; getArticleLink returns it, and the setter in the implementation writes it
   * and schedules a rebind.
   */
  @Bindable
  protected hu.peltafen.onkormanyzatom.data.model.Article.Link mArticleLink;

  /**
   * Only stores the views it is given; locating them is left to the caller.
   */
  protected ListItemArticleLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linkImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkImage = linkImage;
    this.title = title;
  }

  public abstract void setArticleLink(
      @Nullable hu.peltafen.onkormanyzatom.data.model.Article.Link articleLink);

  @Nullable
  public hu.peltafen.onkormanyzatom.data.model.Article.Link getArticleLink() {
    return mArticleLink;
  }

  @NonNull
  public static ListItemArticleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemArticleLinkBinding>inflateInternal(inflater, R.layout.list_item_article_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ListItemArticleLinkBinding>inflateInternal(inflater, R.layout.list_item_article_link, null, false, component);
  }

  public static ListItemArticleLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_article_link.
    return (ListItemArticleLinkBinding)bind(component, view, R.layout.list_item_article_link);
  }
}
