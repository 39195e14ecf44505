/*
 * Base binding for the list_item_article_category_all layout. It exposes a single TextView as
 * category and has no bindable values. The static factories inflate that layout or bind an
 * existing view from it, using DataBindingUtil's default component unless one is passed in.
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

public abstract class ListItemArticleCategoryAllBinding extends ViewDataBinding {

    public final android.widget.TextView category;

    /**
     * The subclass passes the TextView it found; the field is final, so it cannot change after
     * construction.
     */
    protected ListItemArticleCategoryAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView category) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
    }

    /**
     * attachToRoot decides whether the view is added to root or whether root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListItemArticleCategoryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemArticleCategoryAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_article_category_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleCategoryAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached.
     */
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemArticleCategoryAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_article_category_all, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from list_item_article_category_all.
     */
    @NonNull
    public static ListItemArticleCategoryAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemArticleCategoryAllBinding)bind(bindingComponent, view, R.layout.list_item_article_category_all);
    }
}
