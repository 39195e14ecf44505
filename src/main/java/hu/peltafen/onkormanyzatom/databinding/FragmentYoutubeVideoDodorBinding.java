/*
 * Abstract binding for the layout R.layout.fragment_youtube_video_dodor. It exposes seven final
 * views, including a premium header with a SwitchCompat, a logo image, the empty-state text, the
 * RecyclerView and its SwipeRefreshLayout. Like the plain video list binding, it declares two
 * bindable variables, a video adapter and an item decoration, whose setters are left to a
 * subclass. The getters return the stored fields. All static factories reach the library's
 * inflateInternal or bind with this layout, using the default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoAdapter;

public abstract class FragmentYoutubeVideoDodorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout peltafenContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout headerPremium;

  @NonNull
  public final ImageView logoPeltafen;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat premiumSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass passes every view already cast, and they are stored once here. Their order must
   * match the parameter list, since two of them share the RelativeLayout type and would not be
   * caught by a wrong cast.
   */
  protected FragmentYoutubeVideoDodorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout peltafenContainer, TextView emptyText,
      RelativeLayout headerPremium, ImageView logoPeltafen,
      androidx.appcompat.widget.SwitchCompat premiumSwitch, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peltafenContainer = peltafenContainer;
    this.emptyText = emptyText;
    this.headerPremium = headerPremium;
    this.logoPeltafen = logoPeltafen;
    this.premiumSwitch = premiumSwitch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The subclass is expected to store the adapter and schedule a rebind, so the RecyclerView sees
   * it only after the next binding pass.
   */
  public abstract void setAdapter(@Nullable YoutubeVideoAdapter adapter);

  @Nullable
  public YoutubeVideoAdapter getAdapter() {
    // Returns whatever setAdapter last stored, or null if it was never called.
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    // Returns the stored decoration, which may not have reached the RecyclerView yet.
    return mItemDecoration;
  }

  @Bindable
  @Nullable
  protected YoutubeVideoAdapter mAdapter;

  /**
   * Protected so the subclass setter can write the field before flagging it dirty.
   */
  @Bindable
  @Nullable
  protected SpaceItemDecoration mItemDecoration;

  @NonNull
  public static FragmentYoutubeVideoDodorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeVideoDodorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's attachToRoot applies only when root is non-null.
    return ViewDataBinding.<FragmentYoutubeVideoDodorBinding>inflateInternal(inflater, R.layout.fragment_youtube_video_dodor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYoutubeVideoDodorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeVideoDodorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is returned detached, and its root layout params are not
    // resolved.
    return ViewDataBinding.<FragmentYoutubeVideoDodorBinding>inflateInternal(inflater, R.layout.fragment_youtube_video_dodor, null, false, component);
  }

  public static FragmentYoutubeVideoDodorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoutubeVideoDodorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_youtube_video_dodor, since
    // the library chooses the binding class from the view's layout tag.
    return (FragmentYoutubeVideoDodorBinding)bind(component, view, R.layout.fragment_youtube_video_dodor);
  }
}
