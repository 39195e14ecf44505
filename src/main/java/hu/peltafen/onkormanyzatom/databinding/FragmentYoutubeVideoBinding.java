/*
 * Abstract binding for the video-item list layout. It holds the empty-state text, the RecyclerView
 * and the SwipeRefreshLayout, plus two bindable variables: a video adapter and an item decoration.
 * The subclass implements the setters, which store the value, flag it dirty and schedule a binding
 * pass that hands it to the RecyclerView. The getters simply read the protected fields. Every
 * inflate and bind overload reaches the library with R.layout.fragment_youtube_video, using the
 * default component unless one is passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoAdapter;

public abstract class FragmentYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass supplies these views already cast from its bindings array, and they stay fixed
   * for the binding's lifetime.
   */
  protected FragmentYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The new adapter is applied to the RecyclerView during the next binding pass, not synchronously
   * inside this call.
   */
  public abstract void setAdapter(@Nullable YoutubeVideoAdapter adapter);

  @Nullable
  public YoutubeVideoAdapter getAdapter() {
    // Returns the stored adapter, which may not be bound to the views yet, or null if none was
    // set.
    return mAdapter;
  }

  /**
   * A null decoration is accepted and passed on to the binding adapter like any other value.
   */
  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @Bindable
  @Nullable
  protected YoutubeVideoAdapter mAdapter;

  /**
   * Protected so the subclass setter can assign it before marking its dirty bit.
   */
  @Bindable
  @Nullable
  protected SpaceItemDecoration mItemDecoration;

  @NonNull
  public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured only when a non-null root is supplied.
    return ViewDataBinding.<FragmentYoutubeVideoBinding>inflateInternal(inflater, R.layout.fragment_youtube_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and its root layout params are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentYoutubeVideoBinding>inflateInternal(inflater, R.layout.fragment_youtube_video, null, false, component);
  }

  public static FragmentYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_youtube_video, since the library
    // selects the binding class from that view's layout tag.
    return (FragmentYoutubeVideoBinding)bind(component, view, R.layout.fragment_youtube_video);
  }
}
