/*
 * Gives typed access to the name text view of the lunch deposit row and keeps the nullable
 * LunchPayment it shows. The setter that marks it dirty lives in the subclass. Rows are created
 * from list_item_lunch_depo through inflate, or attached to an existing view through bind. The
 * shorter forms use DataBindingUtil's default component.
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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.LunchPayment;

/**
 * Base binding for list_item_lunch_depo: the name of one lunch payment place.
 */
public abstract class ListItemLunchDepoBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Only setLunch in the implementation updates this and schedules a rebind.
   */
  @Bindable
  protected LunchPayment mLunch;

  /**
   * The only view passed in is the name; the root itself stays with the base class.
   */
  protected ListItemLunchDepoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * A null payment is accepted. The name then gets null text at the next rebind.
   */
  public abstract void setLunch(@Nullable LunchPayment lunch);

  @Nullable
  public LunchPayment getLunch() {
    return mLunch;
  }

  @NonNull
  public static ListItemLunchDepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLunchDepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view from list_item_lunch_depo and returns its binding. The view
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemLunchDepoBinding>inflateInternal(inflater, R.layout.list_item_lunch_depo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLunchDepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLunchDepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLunchDepoBinding>inflateInternal(inflater, R.layout.list_item_lunch_depo, null, false, component);
  }

  public static ListItemLunchDepoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLunchDepoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_lunch_depo.
    return (ListItemLunchDepoBinding)bind(component, view, R.layout.list_item_lunch_depo);
  }
}
