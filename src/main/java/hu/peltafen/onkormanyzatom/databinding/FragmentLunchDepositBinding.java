/*
 * Declares the typed view holder for the lunch deposit layout: public fields for its list and
 * three section containers, plus bindable lunch-adapter and item-spacing variables. The setters
 * for those variables are abstract, left to the subclass that also runs the bindings. Every static
 * inflate and bind method resolves to the same layout resource, and the shorter overloads pass the
 * default binding component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchAdapter;

public abstract class FragmentLunchDepositBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highSchool;

  @NonNull
  public final RecyclerView lunch;

  @NonNull
  public final ConstraintLayout menus;

  @NonNull
  public final ConstraintLayout other;

  /**
   * Read by getLunchAdapter; the subclass setter assigns it and schedules a rebind.
   */
  @Bindable
  protected LunchAdapter mLunchAdapter;

  @Bindable
  protected SpaceItemDecoration mAdapterSpace;

  protected FragmentLunchDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highSchool, RecyclerView lunch, ConstraintLayout menus,
      ConstraintLayout other) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highSchool = highSchool;
    this.lunch = lunch;
    this.menus = menus;
    this.other = other;
  }

  /**
   * The implementation stores the adapter in mLunchAdapter and schedules a rebind that attaches it
   * to the lunch list.
   */
  public abstract void setLunchAdapter(@Nullable LunchAdapter lunchAdapter);

  @Nullable
  public LunchAdapter getLunchAdapter() {
    return mLunchAdapter;
  }

  public abstract void setAdapterSpace(@Nullable SpaceItemDecoration adapterSpace);

  @Nullable
  public SpaceItemDecoration getAdapterSpace() {
    return mAdapterSpace;
  }

  @NonNull
  public static FragmentLunchDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the layout is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLunchDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLunchDepositBinding>inflateInternal(inflater, R.layout.fragment_lunch_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLunchDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLunchDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached.
    return ViewDataBinding.<FragmentLunchDepositBinding>inflateInternal(inflater, R.layout.fragment_lunch_deposit, null, false, component);
  }

  public static FragmentLunchDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLunchDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (FragmentLunchDepositBinding)bind(component, view, R.layout.fragment_lunch_deposit);
  }
}
