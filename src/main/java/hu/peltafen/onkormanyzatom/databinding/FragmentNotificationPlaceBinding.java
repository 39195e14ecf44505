/*
 * Declares the typed binding for the notification place layout. It exposes seven of the layout's
 * views as final fields, including a search view, a recycler view with an empty-state text, and a
 * house number input inside its container. It also holds a bindable list adapter and item
 * decoration that are set through abstract setters a subclass implements. The static inflate and
 * bind overloads resolve to library calls on fragment_notification_place and use the default
 * binding component when none is passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.notification_place.NotificationPlaceAdapter;

public abstract class FragmentNotificationPlaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final EditText houseNumber;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Changed through setAdapter so that the subclass marks it dirty and schedules a rebind; the
   * getter returns null until set.
   */
  @Bindable
  protected NotificationPlaceAdapter mAdapter;

  /**
   * Also changed only through its setter; the subclass applies it to the recycler view on the next
   * pass.
   */
  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * The views arrive already cast by the subclass in this parameter order, which is not the order
   * of their slots in the bindings array.
   */
  protected FragmentNotificationPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText, LinearLayout houseContainer, EditText houseNumber,
      TextView label, TextView next, RecyclerView recyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.houseContainer = houseContainer;
    this.houseNumber = houseNumber;
    this.label = label;
    this.next = next;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  public abstract void setAdapter(@Nullable NotificationPlaceAdapter adapter);

  @Nullable
  public NotificationPlaceAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentNotificationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent true adds the inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource passed here is what ties this binding type to
    // fragment_notification_place.
    return ViewDataBinding.<FragmentNotificationPlaceBinding>inflateInternal(inflater, R.layout.fragment_notification_place, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNotificationPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentNotificationPlaceBinding>inflateInternal(inflater, R.layout.fragment_notification_place, null, false, component);
  }

  public static FragmentNotificationPlaceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library lookup for this layout resource to this binding type.
    return (FragmentNotificationPlaceBinding)bind(component, view, R.layout.fragment_notification_place);
  }
}
