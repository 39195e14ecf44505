/*
 * Declares the binding for a YouTube video row built from list_item_youtube_video: it exposes a
 * CardView, a date TextView, a PlaceholderImageView and a title TextView, and it holds a
 * YoutubeVideo. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass implements
 * setVideo to store the video and rebind.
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
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final TextView title;

  /**
   * Written by setVideo in the subclass and returned by getVideo; it is null until a video is set.
   */
  @Bindable
  protected YoutubeVideo mVideo;

  /**
   * The four views arrive already located in the inflated layout; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ListItemYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView date, PlaceholderImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.date = date;
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations store the video and schedule a rebind; writing mVideo directly sets no dirty
   * bit.
   */
  public abstract void setVideo(@Nullable YoutubeVideo video);

  @Nullable
  public YoutubeVideo getVideo() {
    return mVideo;
  }

  @NonNull
  public static ListItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemYoutubeVideoBinding>inflateInternal(inflater, R.layout.list_item_youtube_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ListItemYoutubeVideoBinding>inflateInternal(inflater, R.layout.list_item_youtube_video, null, false, component);
  }

  @NonNull
  public static ListItemYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of list_item_youtube_video.
    return (ListItemYoutubeVideoBinding)bind(component, view, R.layout.list_item_youtube_video);
  }
}
