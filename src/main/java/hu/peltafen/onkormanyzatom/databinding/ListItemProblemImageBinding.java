/*
 * Exposes the image, remove and container views of the list_item_problem_image layout with no
 * bindable model, so callers fill the views directly through these public fields. The inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or bind with that layout id and use
 * DataBindingUtil's default component when none is passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class ListItemProblemImageBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView image;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
	@NonNull
	public final android.widget.ImageView remove;

	/**
	 * A subclass supplies the views already located; this class only keeps references to them.
	 */
	protected ListItemProblemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView image
		, androidx.constraintlayout.widget.ConstraintLayout mainContainer
		, android.widget.ImageView remove
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.mainContainer = mainContainer;
		this.remove = remove;
	}

	@NonNull
	public static ListItemProblemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemProblemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ListItemProblemImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_problem_image, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ListItemProblemImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemProblemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ListItemProblemImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_problem_image, null, false, bindingComponent);
	}
	@NonNull
	public static ListItemProblemImageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemProblemImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ListItemProblemImageBinding)bind(bindingComponent, view, R.layout.list_item_problem_image);
	}
}
