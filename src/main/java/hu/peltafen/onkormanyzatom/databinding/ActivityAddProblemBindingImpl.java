/*
 * Concrete binding for activity_add_problem with no variables; its only runtime work is giving
 * three views the default elevation. The public constructor collects the view tree into a 16-slot
 * array through mapBindings and hands the slots to the base constructor in its parameter order. It
 * then clears the tags on the root, back, locationContainer and next, and calls invalidateAll.
 * That sets dirty bit 0x1 and schedules executeBindings, which snapshots and clears the flags
 * under the lock and, when bit 0x1 was set, applies R.dimen.default_elevation to those three views
 * through setElevationDependingBinding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityAddProblemBindingImpl extends ActivityAddProblemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 4 to 15; slots 0 to 3 are absent here and hold the root, back,
     * locationContainer and next, the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.counter, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.camera_container, 8);
        sViewsWithIds.put(R.id.mark_text, 9);
        sViewsWithIds.put(R.id.latitude, 10);
        sViewsWithIds.put(R.id.signal_strength, 11);
        sViewsWithIds.put(R.id.longitude, 12);
        sViewsWithIds.put(R.id.navigation_container, 13);
        sViewsWithIds.put(R.id.previous, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAddProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 to 15, with progress in the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.back.setTag(null);
        this.locationContainer.setTag(null);
        // Slot 0 is the CoordinatorLayout root, held privately because the base class has no field
        // for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, since the scheduled executeBindings reads back,
        // locationContainer and next.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives mid-pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // read @dimen/default_elevation
            float defaultElevation = back.getResources().getDimension(R.dimen.default_elevation);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, defaultElevation);
            // read @dimen/default_elevation
            float atOrgAndroidElevationDefaultDimension1 = locationContainer.getResources().getDimension(R.dimen.default_elevation);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.locationContainer, atOrgAndroidElevationDefaultDimension1);
            // read @dimen/default_elevation
            float atOrgAndroidElevationDefaultDimension2 = next.getResources().getDimension(R.dimen.default_elevation);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.next, atOrgAndroidElevationDefaultDimension2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
