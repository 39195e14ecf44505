/*
 * Base binding for the list_item_article_category layout. It exposes one TextView as category and
 * keeps an Article.Category value in a bindable field. A concrete subclass implements setCategory
 * to store the value, and getCategory returns the value last stored. Static factories inflate the
 * layout or bind an existing view from it.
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

public abstract class ListItemArticleCategoryBinding extends ViewDataBinding {

    public final android.widget.TextView category;

    /**
     * The TextView comes from the subclass's tree lookup and stays fixed for the life of the
     * binding.
     */
    protected ListItemArticleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView category) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
    }

    /**
     * Implemented by the concrete binding, which decides how a new category reaches the view; null
     * is allowed.
     */
    public abstract void setCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.Article.Category Category);

    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.Article.Category getCategory() {
        return mCategory;
    }

    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.Article.Category mCategory;

    /**
     * Uses the default component; attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static ListItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemArticleCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_article_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the item is left unattached.
     */
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemArticleCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_article_category, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from list_item_article_category.
     */
    @NonNull
    public static ListItemArticleCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemArticleCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemArticleCategoryBinding)bind(bindingComponent, view, R.layout.list_item_article_category);
    }
}
