/*
 * Declares the binding for the gallery category filter layout. It holds the recycler and
 * swipe-refresh views plus two bindable values, an adapter and an item decoration, and leaves
 * their setters abstract for FragmentGalleryCategoryFilterBindingImpl to implement with dirty-flag
 * tracking. Callers get an instance from the static inflate or bind factories, which all resolve
 * to the fragment_gallery_category_filter layout, and then assign values through the setters; the
 * getters only return the last stored field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import hu.peltafen.onkormanyzatom.R;

public abstract class FragmentGalleryCategoryFilterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Set only through the subclass setters; getAdapter returns the last stored value, which is
     * null by default.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryAdapter mAdapter;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;
    protected FragmentGalleryCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // _localFieldCount is how many observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * The implementation stores the value, flags it dirty and requests a rebind; null is accepted.
     */
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryAdapter adapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static FragmentGalleryCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalleryCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout params.
        return inflateInternal(inflater, R.layout.fragment_gallery_category_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGalleryCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalleryCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the view comes back unattached.
        return (FragmentGalleryCategoryFilterBinding)inflateInternal(inflater, R.layout.fragment_gallery_category_filter, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentGalleryCategoryFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGalleryCategoryFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_gallery_category_filter.
        return (FragmentGalleryCategoryFilterBinding)bind(bindingComponent, view, R.layout.fragment_gallery_category_filter);
    }
}
