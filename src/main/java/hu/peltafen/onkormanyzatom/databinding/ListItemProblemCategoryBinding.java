/*
 * Declares the view handles and the bindable ProblemCategory for the list_item_problem_category
 * layout, leaving setProblemCategory to a subclass that performs the view updates. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout id and
 * casts the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory;

public abstract class ListItemProblemCategoryBinding extends ViewDataBinding {

	@NonNull
	public final androidx.cardview.widget.CardView card;
	@NonNull
	public final android.widget.TextView categoryName;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
	/**
	 * Holds the last model passed to setProblemCategory; the subclass writes it and
	 * getProblemCategory reads it without taking any lock.
	 */
	@Bindable
	protected ProblemCategory mProblemCategory;

	/**
	 * The subclass supplies views it has already located; _localFieldCount goes to
	 * ViewDataBinding, which uses it to track observable fields.
	 */
	protected ListItemProblemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.cardview.widget.CardView card
		, android.widget.TextView categoryName
		, androidx.constraintlayout.widget.ConstraintLayout mainContainer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
		this.categoryName = categoryName;
		this.mainContainer = mainContainer;
	}
	public abstract void setProblemCategory(@Nullable ProblemCategory problemCategory);

	@Nullable
	public	hu.peltafen.onkormanyzatom.data.model.ProblemCategory getProblemCategory() {
		return mProblemCategory;
	}

	@NonNull
	public static ListItemProblemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemProblemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ListItemProblemCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_problem_category, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ListItemProblemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemProblemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ListItemProblemCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_problem_category, null, false, bindingComponent);
	}
	@NonNull
	public static ListItemProblemCategoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemProblemCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ListItemProblemCategoryBinding)bind(bindingComponent, view, R.layout.list_item_problem_category);
	}
}
