/*
 * Declares the adventures list screen's progress bar and swipe-refresh views, with a bindable
 * adapter, item decoration and progress flag. It also gives the static ways to create the binding
 * for the fragment_adventures layout. The setters are abstract and left to a subclass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;

public abstract class FragmentAdventuresBinding extends ViewDataBinding {
    /**
     * Both view references are final and set once in the constructor.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Bindable state, null until its setter runs; each getter returns its field without a check.
     */
    @Bindable
    protected AdventuresAdapter mAdapter;
    @Bindable
    protected SpaceItemDecoration mItemDecoration;
    @Bindable
    protected Boolean mProgress;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentAdventuresBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setAdapter(@Nullable AdventuresAdapter Adapter);
    @Nullable
    public AdventuresAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setItemDecoration(@Nullable SpaceItemDecoration ItemDecoration);
    @Nullable
    public SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public abstract void setProgress(@Nullable Boolean Progress);
    @Nullable
    public Boolean getProgress() {
        return mProgress;
    }
    /**
     * Delegates using the default component. With attachToRoot false, the caller must add
     * binding.getRoot() itself.
     */
    @NonNull
    public static FragmentAdventuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAdventuresBinding>inflateInternal(inflater, R.layout.fragment_adventures, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentAdventuresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAdventuresBinding>inflateInternal(inflater, R.layout.fragment_adventures, null, false, component);
    }
    /**
     * view must be the root of a fragment_adventures layout for the cast in the two-argument bind
     * to hold.
     */
    @NonNull
    public static FragmentAdventuresBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdventuresBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentAdventuresBinding)bind(component, view, R.layout.fragment_adventures);
    }
}
