/*
 * Declares the binding contract for the list_item_article_image layout: a CardView and a
 * PlaceholderImageView as non-null fields, plus a url string variable. The static inflate and bind
 * methods create or attach the binding for that layout resource, and the shorter forms pass the
 * default binding component. ListItemArticleImageBindingImpl stores the url in setUrl and
 * schedules a redraw.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemArticleImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final PlaceholderImageView image;

  /**
   * The image address; the implementation loads it into image on every rebind, even when it is
   * null.
   */
  @Bindable
  protected String mUrl;

  protected ListItemArticleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, PlaceholderImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ListItemArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArticleImageBinding>inflateInternal(inflater, R.layout.list_item_article_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<ListItemArticleImageBinding>inflateInternal(inflater, R.layout.list_item_article_image, null, false, component);
  }

  public static ListItemArticleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_article_image.
    return (ListItemArticleImageBinding)bind(component, view, R.layout.list_item_article_image);
  }
}
