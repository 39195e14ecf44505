/*
 * Keeps the adventures screen's RecyclerView and ProgressBar in step with three variables: the
 * list adapter, the item decoration and a Boolean progress flag. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies listeners with the variable's id and requests a rebind.
 * executeBindings later reads the bits and calls only the BindingAdapterKt functions whose inputs
 * changed. invalidateAll sets a fourth bit that every mask includes, so the first pass applies all
 * three values. mDirtyFlags is shared by the setters and the binding pass, and it is read and
 * written only under the instance lock.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventuresBindingImpl extends FragmentAdventuresBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the refresh layout's id to slot 3; the RecyclerView and ProgressBar reach slots 1
        // and 2 through their layout tags, and the root takes slot 0.
        sViewsWithIds.put(R.id.swipe_refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAdventuresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here is the slot count and must cover the highest index used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdventuresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and appears in the masks 0x9, 0xa and 0xc, so one
                // invalidation reruns every binding even when no setter has run.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 28 and 48 are the same ids the setters pass to notifyPropertyChanged. An unknown
        // id changes nothing and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter) variable);
        }
        else if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (48 == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the adapter bit is marked, so the next pass skips the decoration and progress
            // updates unless those are dirty too.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Several setter calls made before the next frame lead to a single executeBindings that
        // sees all of their bits.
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
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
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
            // Flags are copied and then zeroed in one locked step; a setter that runs during the
            // pass sets fresh bits that start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read after the flags are taken, so a value set just after the snapshot is
        // still applied, at worst once more in the following pass.
        hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresAdapter adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;
        java.lang.Boolean progress = mProgress;

        // Example: after only setAdapter, dirtyFlags is 0x1. 0x1 & 0x9 is non-zero while 0x1 & 0xa
        // and 0x1 & 0xc are zero, so only the adapter is applied.
        if ((dirtyFlags & 0x9L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.mboundView1, adapter);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.mboundView1, itemDecoration);
        }

        // progress may be null because setProgress accepts null; it is passed on as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.progressBar, progress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): progress
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
