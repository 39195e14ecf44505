/*
 * Declares the views and bindable Publication for the list_item_publication_even layout, exposing
 * its headline container, date, title, image card, shadow view and two guidelines as public final
 * fields. setPublication is abstract, so a subclass chooses how the model reaches these views, and
 * getPublication returns the stored model. The static inflate and bind overloads go through
 * ViewDataBinding with this layout id and cast the result. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ListItemPublicationEvenBinding extends ViewDataBinding {

	@NonNull
	public final androidx.constraintlayout.widget.Guideline cardShadowGuide;
	@NonNull
	public final android.widget.TextView date;
	@NonNull
	public final android.widget.RelativeLayout headlineContainer;
	@NonNull
	public final androidx.cardview.widget.CardView imageContainer;
	@NonNull
	public final androidx.constraintlayout.widget.Guideline imageShadowGuide;
	@NonNull
	public final android.view.View shadow;
	@NonNull
	public final android.widget.TextView title;
	/**
	 * Stays null until setPublication runs; the subclass writes it and getPublication returns it.
	 */
	@Bindable
	protected Publication mPublication;

	/**
	 * The view parameters arrive in alphabetical order of field name and are stored unchanged; the
	 * super call hands _localFieldCount to ViewDataBinding for field tracking.
	 */
	protected ListItemPublicationEvenBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.constraintlayout.widget.Guideline cardShadowGuide
		, android.widget.TextView date
		, android.widget.RelativeLayout headlineContainer
		, androidx.cardview.widget.CardView imageContainer
		, androidx.constraintlayout.widget.Guideline imageShadowGuide
		, android.view.View shadow
		, android.widget.TextView title
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardShadowGuide = cardShadowGuide;
		this.date = date;
		this.headlineContainer = headlineContainer;
		this.imageContainer = imageContainer;
		this.imageShadowGuide = imageShadowGuide;
		this.shadow = shadow;
		this.title = title;
	}
	public abstract void setPublication(@Nullable Publication publication);

	@Nullable
	public	hu.peltafen.onkormanyzatom.data.model.Publication getPublication() {
		return mPublication;
	}

	@NonNull
	public static ListItemPublicationEvenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemPublicationEvenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ListItemPublicationEvenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_publication_even, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ListItemPublicationEvenBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemPublicationEvenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ListItemPublicationEvenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_publication_even, null, false, bindingComponent);
	}
	@NonNull
	public static ListItemPublicationEvenBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ListItemPublicationEvenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ListItemPublicationEvenBinding)bind(bindingComponent, view, R.layout.list_item_publication_even);
	}
}
