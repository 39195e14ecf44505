/*
 * Abstract binding for a video list layout. It holds the empty-state text, the RecyclerView and
 * the SwipeRefreshLayout, plus two bindable variables: an adapter and an item decoration. The
 * subclass implements the setters, which store the value, mark it dirty and schedule a rebind that
 * pushes it into the RecyclerView. The getters only read the protected fields. Static inflate and
 * bind overloads call the library with R.layout.fragment_youtube, using the default component
 * unless one is given.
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
import hu.peltafen.onkormanyzatom.view.youtube.YoutubeAdapter;

public abstract class FragmentYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The view references are fixed here for the binding's lifetime. Later changes reach them only
   * through the bindable variables.
   */
  protected FragmentYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implemented by the generated subclass. The value reaches the RecyclerView only on the next
   * binding pass, not inside this call.
   */
  public abstract void setAdapter(@Nullable YoutubeAdapter adapter);

  @Nullable
  public YoutubeAdapter getAdapter() {
    // Returns the last value given to setAdapter, or null before any call, whether or not that
    // value has been bound yet.
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @Bindable
  @Nullable
  protected YoutubeAdapter mAdapter;

  /**
   * Protected so the subclass setter can write it directly before flagging it dirty.
   */
  @Bindable
  @Nullable
  protected SpaceItemDecoration mItemDecoration;

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component given here is kept by the binding and handed to binding adapters when bindings
    // run.
    return ViewDataBinding.<FragmentYoutubeBinding>inflateInternal(inflater, R.layout.fragment_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYoutubeBinding>inflateInternal(inflater, R.layout.fragment_youtube, null, false, component);
  }

  public static FragmentYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_youtube, because the library picks the
    // binding class from the view's layout tag.
    return (FragmentYoutubeBinding)bind(component, view, R.layout.fragment_youtube);
  }
}
