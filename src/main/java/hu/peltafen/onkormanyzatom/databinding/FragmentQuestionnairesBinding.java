/*
 * Declares the binding for the questionnaires list layout. It holds an empty-state text, a
 * RecyclerView and a SwipeRefreshLayout, and keeps three bindable variables: a view model, an
 * adapter and a spacing item decoration. The getters read the protected fields directly, and the
 * abstract setters are filled in by the implementation class, which chooses whether a change
 * triggers a rebind. The static inflate and bind overloads hand the fragment_questionnaires layout
 * id to the data binding library, falling back to its default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FragmentQuestionnairesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Written through the implementation's setters and read in its binding pass. A direct write
     * skips the dirty bit, so the views would not update.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesViewModel mViewModel;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter mAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration mItemDecoration;
    // getters, setters and binding methods
    public hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by the subclass. Going through the setter is what gets a change applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesViewModel ViewModel);
    public hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesAdapter Adapter);
    public hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public abstract void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration);

    /**
     * Stores the views that the implementation located through mapBindings. localFieldCount is
     * forwarded unchanged to the base binding.
     */
    protected FragmentQuestionnairesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentQuestionnairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is added to root only when attachToRoot is true. Otherwise root only provides
     * layout parameters.
     */
    @Deprecated
    public static FragmentQuestionnairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentQuestionnairesBinding)androidx.databinding.ViewDataBinding.<FragmentQuestionnairesBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_questionnaires, root, attachToRoot, component);
    }
    public static FragmentQuestionnairesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionnairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so adding the returned root to the screen is the
        // caller's job.
        return (FragmentQuestionnairesBinding)androidx.databinding.ViewDataBinding.<FragmentQuestionnairesBinding>inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_questionnaires, null, false, component);
    }
    /**
     * Wraps an existing view rather than inflating one. The view is expected to be the root of the
     * fragment_questionnaires layout.
     */
    public static FragmentQuestionnairesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionnairesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuestionnairesBinding)bind(component, view, hu.peltafen.onkormanyzatom.R.layout.fragment_questionnaires);
    }
}
