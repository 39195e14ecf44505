/*
 * Declares the typed binding for the fragment_utility_main layout. It holds final references to an
 * empty-state text view, a RecyclerView and the SwipeRefreshLayout around it. It also holds two
 * bindable values, a list adapter and a spacing decoration, that the layout's expressions read.
 * The static inflate and bind methods create a binding for this layout or attach one to an
 * existing view. FragmentUtilityMainBindingImpl implements the two setters, which push the values
 * into the list when bindings run.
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
import hu.peltafen.onkormanyzatom.view.utility.main.UtilityMainAdapter;

public abstract class FragmentUtilityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written by the subclass setter, which also raises a dirty bit. Assigning the field directly
   * would leave the RecyclerView holding the old adapter until the next full invalidation.
   */
  @Bindable
  protected UtilityMainAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding watches, and it is passed straight to ViewDataBinding.
   */
  protected FragmentUtilityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setAdapter(@Nullable UtilityMainAdapter adapter);

  @Nullable
  public UtilityMainAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root; otherwise root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentUtilityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUtilityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUtilityMainBinding>inflateInternal(inflater, R.layout.fragment_utility_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentUtilityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUtilityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUtilityMainBinding>inflateInternal(inflater, R.layout.fragment_utility_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_utility_main, such as a fragment's root. The cast
   * assumes the view came from that layout.
   */
  public static FragmentUtilityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUtilityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUtilityMainBinding)bind(component, view, R.layout.fragment_utility_main);
  }
}
