/*
 * Declares the typed binding for the near-problems layout. It exposes the description and
 * new-problem text views as final fields and holds the bindable list adapter and item spacing,
 * which a subclass turns into view updates through its setters. Every inflate and bind overload
 * ends in one of two library calls on the same layout resource, and the overloads without a
 * component argument supply the default binding component.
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
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter;

public abstract class FragmentNearProblemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView newProblem;

  /**
   * Written only through the abstract setter so the subclass can mark it dirty and schedule a
   * rebind; the getter returns the last value set, or null before any call.
   */
  @Bindable
  protected ProblemsAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemSpace;

  /**
   * Receives views that the subclass has already cast from its bindings array and stores them
   * unchanged.
   */
  protected FragmentNearProblemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView newProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.newProblem = newProblem;
  }

  public abstract void setAdapter(@Nullable ProblemsAdapter adapter);

  @Nullable
  public ProblemsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemSpace(@Nullable SpaceItemDecoration itemSpace);

  @Nullable
  public SpaceItemDecoration getItemSpace() {
    return mItemSpace;
  }

  @NonNull
  public static FragmentNearProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearProblemsBinding>inflateInternal(inflater, R.layout.fragment_near_problems, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNearProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearProblemsBinding>inflateInternal(inflater, R.layout.fragment_near_problems, null, false, component);
  }

  public static FragmentNearProblemsBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearProblemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNearProblemsBinding)bind(component, view, R.layout.fragment_near_problems);
  }
}
