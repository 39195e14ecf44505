/*
 * Binds the fullscreen multi-image layout and passes a MultiImageAdapter to its ViewPager2 through
 * BindingAdapterKt.setAdapterBinding. The constructor takes the root, pager and back views from a
 * three-slot array, then calls invalidateAll so that the first pass runs. setAdapter and
 * setVariable record a change as a bit in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the same lock and applies the adapter only when a relevant bit
 * is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityMultiImageFullscreenBindingImpl extends ActivityMultiImageFullscreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the back button is found by id, into slot 2; slots 0 and 1 hold the root and the
        // pager, which are not listed here.
        sViewsWithIds.put(R.id.back, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMultiImageFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 covers the highest index used, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMultiImageFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags are cleared only on the views that take bindings; the back button, found by id,
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 marks a full refresh, and executeBindings
                // tests 0x3, so a full refresh applies the adapter again even while it is still
                // null.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted; any other id returns false so the caller can tell the variable
        // does not belong here.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageAdapter Adapter) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step; a setter that runs after this sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageAdapter Adapter = mAdapter;
        // Example: after setAdapter alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // pager receives the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.pager, Adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
