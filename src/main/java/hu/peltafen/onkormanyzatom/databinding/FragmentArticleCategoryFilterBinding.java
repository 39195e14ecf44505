/*
 * Base class of the fragment_article_category_filter binding. It holds the SwipeRefreshLayout and
 * keeps the current ArticleCategoryAdapter and SpaceItemDecoration in protected @Bindable fields,
 * whose setters the implementation supplies. Static factories inflate or bind the layout through
 * the data binding library, using DataBindingUtil.getDefaultComponent() when no component is
 * given. Each getter returns the last value passed to its setter, or null before any.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.article_category_filter.ArticleCategoryAdapter;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

/**
 * Base binding for fragment_article_category_filter. It exposes the refresh layout, and the
 * adapter and item decoration of the category list as variables.
 */
public abstract class FragmentArticleCategoryFilterBinding extends ViewDataBinding {
  /**
   * Filled by the constructor; the implementation takes it from slot 2 of its mapped views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected ArticleCategoryAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * The local field count goes straight to ViewDataBinding; the implementation gives 0.
   */
  protected FragmentArticleCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind, so the list
   * receives the adapter in the next pass rather than at once.
   */
  public abstract void setAdapter(@Nullable ArticleCategoryAdapter adapter);

  @Nullable
  public ArticleCategoryAdapter getAdapter() {
    // Returns only the stored field; it does not read back from the RecyclerView.
    return mAdapter;
  }

  /**
   * Works like setAdapter but for the decoration; null is allowed and is handed to the binding
   * adapter as it is.
   */
  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentArticleCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory path ends here or in bind below with the same layout id, so each instance is
    // built by the library for this layout.
    return ViewDataBinding.<FragmentArticleCategoryFilterBinding>inflateInternal(inflater, R.layout.fragment_article_category_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleCategoryFilterBinding>inflateInternal(inflater, R.layout.fragment_article_category_filter, null, false, component);
  }

  public static FragmentArticleCategoryFilterBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleCategoryFilterBinding)bind(component, view, R.layout.fragment_article_category_filter);
  }
}
