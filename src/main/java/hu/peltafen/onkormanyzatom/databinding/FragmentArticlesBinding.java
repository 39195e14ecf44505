/*
 * Base class of the fragment_articles binding. It holds the empty-state TextView, the RecyclerView
 * and the SwipeRefreshLayout from the layout, and keeps the ArticlesAdapter and
 * SpaceItemDecoration in @Bindable fields whose setters the implementation defines. Every static
 * factory ends in the library's inflateInternal or bind with R.layout.fragment_articles; those
 * without a component use DataBindingUtil.getDefaultComponent().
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
import hu.peltafen.onkormanyzatom.view.articles.ArticlesAdapter;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

/**
 * Base binding for fragment_articles. It exposes the empty text, the list and the refresh layout,
 * plus the adapter and item decoration variables.
 */
public abstract class FragmentArticlesBinding extends ViewDataBinding {
  /**
   * The implementation binds nothing to this view; it is exposed for direct use.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Receives the adapter and decoration during a binding pass, so a value set on it directly is
   * replaced when the matching variable is next bound.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the last adapter given to setAdapter; the list receives it only in the next binding
   * pass.
   */
  @Bindable
  protected ArticlesAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * The three views arrive in the order emptyText, recyclerView, swipeRefresh, and the
   * implementation passes slots 3, 1 and 2 in that order.
   */
  protected FragmentArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Setting the same adapter again still marks it dirty, so it is applied again.
   */
  public abstract void setAdapter(@Nullable ArticlesAdapter adapter);

  @Nullable
  public ArticlesAdapter getAdapter() {
    // Reads only the field, so right after setAdapter it returns the new value, even before the
    // list has been rebound.
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentArticlesBinding>inflateInternal(inflater, R.layout.fragment_articles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticlesBinding>inflateInternal(inflater, R.layout.fragment_articles, null, false, component);
  }

  public static FragmentArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this base type; the instance is whichever class the library maps this layout
    // to.
    return (FragmentArticlesBinding)bind(component, view, R.layout.fragment_articles);
  }
}
