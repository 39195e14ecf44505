/*
 * Defines the problems screen binding: ten layout views held as final fields, plus two bindable
 * values, a ProblemsAdapter and a SpaceItemDecoration. The values are read through getters and
 * written by abstract setters in a concrete subclass. The static inflate and bind methods pass the
 * fragment_problems layout to the data binding library and return the result typed as this class.
 * They use the default component whenever none is supplied.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter;

/**
 * Base binding for fragment_problems. It exposes the list with its refresh layout, the own and
 * solved switch with its two labels, the empty state and the add button.
 */
public abstract class FragmentProblemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView myProblems;

  @NonNull
  public final RelativeLayout myProblemsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView solvedProblems;

  @NonNull
  public final RelativeLayout solvedProblemsContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch typeSwitch;

  /**
   * Null until setAdapter stores a value; getAdapter returns this field as is.
   */
  @Bindable
  protected ProblemsAdapter mAdapter;

  /**
   * Same rule as mAdapter, for the decoration read by getItemDecoration.
   */
  @Bindable
  protected SpaceItemDecoration mItemDecoration;

  /**
   * Parameters are in alphabetical field order, not screen order. Three are TextViews and two are
   * RelativeLayouts, so swapping two of the same type still compiles but wires the wrong views.
   */
  protected FragmentProblemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add,
      LinearLayout emptyContainer,
      TextView emptyText,
      TextView myProblems,
      RelativeLayout myProblemsContainer,
      RecyclerView recyclerView,
      TextView solvedProblems,
      RelativeLayout solvedProblemsContainer,
      SwipeRefreshLayout swipeRefresh,
      Switch typeSwitch) {
    // The base constructor runs first; the view fields are set only after ViewDataBinding is
    // built, and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.myProblems = myProblems;
    this.myProblemsContainer = myProblemsContainer;
    this.recyclerView = recyclerView;
    this.solvedProblems = solvedProblems;
    this.solvedProblemsContainer = solvedProblemsContainer;
    this.swipeRefresh = swipeRefresh;
    this.typeSwitch = typeSwitch;
  }

  /**
   * FragmentProblemsBindingImpl stores the value, marks bit 0x1 dirty and requests a rebind;
   * without the store, getAdapter would keep the old value.
   */
  public abstract void setAdapter(@Nullable ProblemsAdapter adapter);

  @Nullable
  public ProblemsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * FragmentProblemsBindingImpl stores the value, marks bit 0x2 dirty and requests a rebind.
   */
  public abstract void setItemDecoration(@Nullable SpaceItemDecoration itemDecoration);

  @Nullable
  public SpaceItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; this defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated view takes its layout params even if attachToRoot is false.
    return ViewDataBinding.<FragmentProblemsBinding>inflateInternal(inflater, R.layout.fragment_problems, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no parent layout params here.
    return ViewDataBinding.<FragmentProblemsBinding>inflateInternal(inflater, R.layout.fragment_problems, null, false, component);
  }

  public static FragmentProblemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProblemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_problems.
    return (FragmentProblemsBinding)bind(component, view, R.layout.fragment_problems);
  }
}
