/*
 * Declares the binding for the publications list layout. It holds an empty-state text, a
 * RecyclerView and a SwipeRefreshLayout, plus three bindable variables: a view model, a list
 * adapter and a spacing item decoration. The getters return the protected fields, and the setters
 * are left to the implementation class, which decides which of them mark dirty bits and schedule a
 * rebind. The static inflate and bind factories resolve to the fragment_publications layout
 * through the data binding library, using its default component when none is given.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FragmentPublicationsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * These fields are written by the implementation's setters and read during its binding pass.
     * Assigning one directly from a subclass skips the dirty marking that the setter does.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.publications.PublicationsViewModel mViewModel;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter mAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;
    // getters, setters and binding methods
    public hu.peltafen.onkormanyzatom.view.publications.PublicationsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented in the subclass. Callers should use the setters rather than the field, so that a
     * change reaches the views.
     */
    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.publications.PublicationsViewModel ViewModel);
    public hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter Adapter);
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);

    /**
     * Receives the three views already located by the implementation class. localFieldCount is
     * passed through unchanged to the base binding.
     */
    protected FragmentPublicationsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentPublicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters. The inflated view is added to root only when attachToRoot
     * is true.
     */
    @Deprecated
    public static FragmentPublicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPublicationsBinding)androidx.databinding.ViewDataBinding.<FragmentPublicationsBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_publications, root, attachToRoot, component);
    }
    public static FragmentPublicationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPublicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (FragmentPublicationsBinding)androidx.databinding.ViewDataBinding.<FragmentPublicationsBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_publications, null, false, component);
    }
    /**
     * Attaches to a view that is already inflated instead of inflating a new one. The view is
     * expected to come from the fragment_publications layout.
     */
    public static FragmentPublicationsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPublicationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPublicationsBinding)bind(component, view, hu.peltafen.onkormanyzatom.R.layout.fragment_publications);
    }
}
