/*
 * Declares the events screen's views as public fields and two bindable variables, a list adapter
 * and an item decoration. Subclasses implement the two setters and apply the values. The static
 * inflate and bind methods create or attach a binding for R.layout.fragment_events through
 * ViewDataBinding, using the default binding component unless one is passed in.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.events.EventsAdapter;

public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allEvents;

  @NonNull
  public final RelativeLayout allEventsContainer;

  @NonNull
  public final ImageView allEventsIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout eventTypeContainer;

  @NonNull
  public final TextView myEvents;

  @NonNull
  public final RelativeLayout myEventsContainer;

  @NonNull
  public final ImageView myEventsIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch viewTypeSwitch;

  /**
   * Holds the last adapter passed to setAdapter and stays null until then; getAdapter returns it.
   */
  @Bindable
  protected EventsAdapter mAdapter;

  /**
   * Holds the last decoration passed to setItemDecoration and stays null until then.
   */
  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * Stores the views in the order the subclass passes them after pulling them out of the inflated
   * layout. The local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allEvents, RelativeLayout allEventsContainer, ImageView allEventsIcon,
      TextView emptyText, LinearLayout eventTypeContainer, TextView myEvents,
      RelativeLayout myEventsContainer, ImageView myEventsIcon, SwipeRefreshLayout swipeRefresh,
      Switch viewTypeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEvents = allEvents;
    this.allEventsContainer = allEventsContainer;
    this.allEventsIcon = allEventsIcon;
    this.emptyText = emptyText;
    this.eventTypeContainer = eventTypeContainer;
    this.myEvents = myEvents;
    this.myEventsContainer = myEventsContainer;
    this.myEventsIcon = myEventsIcon;
    this.swipeRefresh = swipeRefresh;
    this.viewTypeSwitch = viewTypeSwitch;
  }

  public abstract void setAdapter(@Nullable EventsAdapter adapter);

  @Nullable
  public EventsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, null, false, component);
  }

  public static FragmentEventsBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_events, because the result is cast to this class.
    return (FragmentEventsBinding)bind(component, view, R.layout.fragment_events);
  }
}
