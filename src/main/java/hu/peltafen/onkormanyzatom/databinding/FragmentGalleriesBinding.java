/*
 * Declares the galleries screen binding: the layout's empty text, list and refresh views as final
 * fields, plus two bindable values, an adapter and an item decoration. Their setters are left to a
 * concrete subclass, while the getters here return the stored fields. The static inflate and bind
 * methods route every call to the data binding library with the fragment_galleries layout. They
 * fill in the default component when the caller gives none.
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
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesAdapter;

/**
 * Base binding for fragment_galleries. It exposes the empty text, the list and the refresh layout,
 * plus the adapter and item space variables.
 */
public abstract class FragmentGalleriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read back unchanged by getAdapter; null until a subclass setter stores a value.
   */
  @Bindable
  protected GalleriesAdapter mAdapter;

  /**
   * Same rule as mAdapter, read back by getItemSpace.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mItemSpace;

  /**
   * The base constructor runs first, then the three views are fixed for the binding's lifetime.
   * Parameters are in field order.
   */
  protected FragmentGalleriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * A concrete subclass must store the value in mAdapter, or getAdapter keeps returning the old
   * one.
   */
  public abstract void setAdapter(@Nullable GalleriesAdapter adapter);

  @Nullable
  public GalleriesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemSpace(@Nullable RecyclerView.ItemDecoration itemSpace);

  @Nullable
  public RecyclerView.ItemDecoration getItemSpace() {
    return mItemSpace;
  }

  @NonNull
  public static FragmentGalleriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; this defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated view takes its layout params from it even if attachToRoot
    // is false.
    return ViewDataBinding.<FragmentGalleriesBinding>inflateInternal(inflater, R.layout.fragment_galleries, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout params from a parent
    // here.
    return ViewDataBinding.<FragmentGalleriesBinding>inflateInternal(inflater, R.layout.fragment_galleries, null, false, component);
  }

  public static FragmentGalleriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the view; the cast assumes the view was inflated
    // from fragment_galleries.
    return (FragmentGalleriesBinding)bind(component, view, R.layout.fragment_galleries);
  }
}
