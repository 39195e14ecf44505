/*
 * Holds the image and imageContainer views and the bindable Publication for the
 * list_item_publication layout; the subclass implements setPublication and decides which views the
 * model writes into. All inflate and bind overloads go through ViewDataBinding with this layout id
 * and cast the result. They fall back to DataBindingUtil.getDefaultComponent() when no component
 * is supplied.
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
import hu.peltafen.onkormanyzatom.data.model.Publication;

public abstract class ListItemPublicationBinding extends ViewDataBinding {

	@NonNull
	public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
	@NonNull
	public final androidx.cardview.widget.CardView imageContainer;
	/**
	 * The subclass's setPublication writes this field and getPublication returns it, which gives
	 * null before any model is set.
	 */
	@Bindable
	protected Publication mPublication;

	/**
	 * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field
	 * tracking.
	 */
	protected ListItemPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount
		, hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
		, androidx.cardview.widget.CardView imageContainer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.imageContainer = imageContainer;
	}
	public abstract void setPublication(@Nullable Publication publication);

	@Nullable
	public	hu.peltafen.onkormanyzatom.data.model.Publication getPublication() {
		return mPublication;
	}

	@NonNull
	public static ListItemPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ListItemPublicationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_publication, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ListItemPublicationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ListItemPublicationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_publication, null, false, bindingComponent);
	}
	@NonNull
	public static ListItemPublicationBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemPublicationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ListItemPublicationBinding)bind(bindingComponent, view, R.layout.list_item_publication);
	}
}
