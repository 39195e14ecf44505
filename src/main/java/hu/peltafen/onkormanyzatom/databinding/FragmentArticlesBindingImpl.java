/*
 * Keeps the articles list's adapter and item decoration applied to the RecyclerView of
 * fragment_articles. Each setter stores its value, sets its bit in mDirtyFlags under the instance
 * lock, notifies listeners and requests a rebind. executeBindings swaps the bits out and calls
 * BindingAdapterKt for each value whose own bit, or the invalidateAll bit 0x4, is set. The
 * constructor hands the three named views to the base class and starts the first pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentArticlesBindingImpl extends FragmentArticlesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        // empty_text and swipe_refresh are found by id into slots 3 and 2; the root and the
        // RecyclerView come from layout tags into slots 0 and 1.
        sViewsWithIds.put(R.id.empty_text, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots, one for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag of the list, which is now held in the base field recyclerView.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks below, so the constructor's call ends with both values
                // applied in the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.articles.ArticlesAdapter) variable);
        }
        else if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else {
            // An unknown id changes nothing and reports false, which tells the caller the variable
            // is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.articles.ArticlesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only bit 0x1 is set; the decoration keeps its own bit, so either one can change
            // without reapplying the other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The superclass's requestRebind schedules executePendingBindings rather than binding at
        // once, so calls made before it runs share one pass.
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared before anything is applied, hasPendingBindings returns
            // false as soon as the pass starts.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.articles.ArticlesAdapter adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;

        // Example: after invalidateAll and setItemDecoration, dirtyFlags is 0x6. 0x6 & 0x5 is 0x4,
        // so the adapter is applied too, and 0x6 & 0x6 is non-zero for the decoration.
        if ((dirtyFlags & 0x5L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.recyclerView, adapter);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Within a pass, the decoration is always applied after the adapter.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.recyclerView, itemDecoration);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
