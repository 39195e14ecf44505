/*
 * Connects the fullscreen gallery's ViewPager2 to a GalleryFullscreenAdapter. The constructor maps
 * three slots (root, pager and back) and queues a full pass. setAdapter stores the adapter, raises
 * bit 0x1 and requests a rebind. executeBindings clears the bits under the lock and, when the
 * adapter changed or a full pass is due, hands the adapter to setAdapterBinding for the pager.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityGalleryMultiImageFullscreenBindingImpl extends ActivityGalleryMultiImageFullscreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // back is found by resource id at slot 2; the root is at slot 0 and the pager at slot 1.
        sViewsWithIds.put(R.id.back, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityGalleryMultiImageFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 fits slot 2, the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryMultiImageFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Queues a full pass only after every field has been assigned.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone still passes the 0x3 mask in executeBindings, so a full pass sets the adapter
     * on the pager again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 3 routes to setAdapter; any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryFullscreenAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryFullscreenAdapter Adapter) {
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
        // Copies and clears the bits in one locked step, so an adapter set during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryFullscreenAdapter adapter = mAdapter;

        // Runs on 0x1 or 0x2, and a null adapter is passed to setAdapterBinding as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.pager, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
