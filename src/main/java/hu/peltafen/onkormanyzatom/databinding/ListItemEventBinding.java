/*
 * Declares view references for the list_item_event layout (card, date, image, place, start time,
 * title) and the bindable event variable. It also provides static factories that inflate the
 * layout or bind an existing view. All overloads reach ViewDataBinding.inflateInternal or bind
 * with the same layout id, and those without a component pass the library default. setEvent is
 * abstract and left to the concrete subclass.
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
import hu.peltafen.onkormanyzatom.data.model.Event;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  /**
   * A PlaceholderImageView rather than a plain ImageView; the subclass fills it through
   * PlaceholderImageViewKt.load.
   */
  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  /**
   * Last event passed to setEvent, null until one is set.
   */
  @Bindable
  protected Event mEvent;

  protected ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView date, PlaceholderImageView image, TextView place,
      TextView startTime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.date = date;
    this.image = image;
    this.place = place;
    this.startTime = startTime;
    this.title = title;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library default component; attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached hierarchy; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, null, false, component);
  }

  public static ListItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a list_item_event layout.
    return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
  }
}
