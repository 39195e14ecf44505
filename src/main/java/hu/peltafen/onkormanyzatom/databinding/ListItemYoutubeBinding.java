/*
 * Declares the binding for a YouTube list row built from list_item_youtube: it exposes a CardView,
 * a date TextView, a PlaceholderImageView and a title TextView, and it holds a Snippet. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setSnippet to store the item and
 * rebind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.youtube.Snippet;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final TextView title;

  /**
   * Written by setSnippet in the subclass and returned by getSnippet; it is null until a snippet
   * is set.
   */
  @Bindable
  protected Snippet mSnippet;

  /**
   * The four views arrive already located in the inflated layout; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ListItemYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView date, PlaceholderImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.date = date;
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations store the snippet and schedule a rebind; writing mSnippet directly would leave
   * the views stale.
   */
  public abstract void setSnippet(@Nullable Snippet snippet);

  @Nullable
  public Snippet getSnippet() {
    return mSnippet;
  }

  @NonNull
  public static ListItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemYoutubeBinding>inflateInternal(inflater, R.layout.list_item_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ListItemYoutubeBinding>inflateInternal(inflater, R.layout.list_item_youtube, null, false, component);
  }

  @NonNull
  public static ListItemYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of list_item_youtube.
    return (ListItemYoutubeBinding)bind(component, view, R.layout.list_item_youtube);
  }
}
