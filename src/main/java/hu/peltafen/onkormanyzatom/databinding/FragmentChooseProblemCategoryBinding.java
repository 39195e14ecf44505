/*
 * Declares the typed binding for the problem-category screen. It holds the adapter and
 * item-spacing variables that the subclass applies to the list, and it offers static inflate and
 * bind entry points. Each inflate overload ends in inflateInternal with the
 * fragment_choose_problem_category layout. The overloads without a component pass
 * DataBindingUtil's default component. The setters are abstract, so writes go through the
 * subclass, which marks the value for rebinding, while the getters read the fields directly.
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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.choose_problem_category.ProblemCategoryAdapter;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

/**
 * Base binding for fragment_choose_problem_category. The category list gets its adapter and
 * item space through the two variables.
 */
public abstract class FragmentChooseProblemCategoryBinding extends ViewDataBinding {
  @Bindable
  protected ProblemCategoryAdapter mAdapter;

  @Bindable
  protected SpaceItemDecoration mItemSpace;

  protected FragmentChooseProblemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FragmentChooseProblemCategoryBindingImpl stores the value, sets its dirty bit, notifies
   * observers and requests a rebind; null is accepted.
   */
  public abstract void setAdapter(@Nullable ProblemCategoryAdapter adapter);

  @Nullable
  public ProblemCategoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemSpace(@Nullable SpaceItemDecoration itemSpace);

  @Nullable
  public SpaceItemDecoration getItemSpace() {
    return mItemSpace;
  }

  @NonNull
  public static FragmentChooseProblemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProblemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null only when
    // nothing is to be attached.
    return ViewDataBinding.<FragmentChooseProblemCategoryBinding>inflateInternal(inflater, R.layout.fragment_choose_problem_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseProblemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProblemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated on its own and no
    // layout params are taken from a parent.
    return ViewDataBinding.<FragmentChooseProblemCategoryBinding>inflateInternal(inflater, R.layout.fragment_choose_problem_category, null, false, component);
  }

  public static FragmentChooseProblemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseProblemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_choose_problem_category.
    return (FragmentChooseProblemCategoryBinding)bind(component, view, R.layout.fragment_choose_problem_category);
  }
}
