/*
 * Binds a RepresentativeAdapter and a SpaceItemDecoration onto the cards RecyclerView of a layout
 * that also holds a map, and applies an elevation to the viewSwitch layout. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, and calls only the BindingAdapterKt helpers whose masks match. The
 * constructor gathers the views into a seven-slot array, hands them to the superclass and then
 * invalidates everything, so the first pass runs all three bindings.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentRepresentativeMapBindingImpl extends FragmentRepresentativeMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 (the root, the
        // recycler and viewSwitch) are filled by mapBindings without this table, and those are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.view_switcher, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.switch_icon, 5);
        sViewsWithIds.put(R.id.marker_text, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRepresentativeMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: slot 0 for the root plus slots 1 to 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRepresentativeMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast picks a slot by index, for example slot 4 for the
        // MapView and slot 2 for the viewSwitch ConstraintLayout, so the indices must match the
        // table above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ViewSwitcher) bindings[3]
            );
        this.cardsRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSwitch.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which falls inside every mask in executeBindings, so the
        // first pass runs the adapter, decoration and elevation bindings even if both variables
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here because 0x4 alone already matches the
                // 0x5, 0x6 and 0x4 masks.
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
        // The ids 3 and 28 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A value of the wrong type for a matching id fails
        // the cast with a ClassCastException.
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.representative_map.RepresentativeAdapter) variable);
        }
        else if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.representative_map.RepresentativeAdapter Adapter) {
        // The field is written before the bit is set, so any pass that sees the bit also reads the
        // new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a setter that runs during the pass
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.representative_map.RepresentativeAdapter Adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration = mItemDecoration;

        // Mask 0x5 is the adapter bit plus the full-invalidation bit. Example: after only
        // setAdapter, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so this runs, while 0x1 & 0x6 and
        // 0x1 & 0x4 are both 0, so the decoration and elevation steps are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.cardsRecycler, Adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.cardsRecycler, ItemDecoration);
        }
        // No setter sets 0x4, so the elevation is applied only on a full invalidation.
        // getDimension returns the default_elevation resource in pixels as a float.
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.viewSwitch, this.viewSwitch.getResources().getDimension(R.dimen.default_elevation));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The all-ones start value is replaced with 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): null
    flag mapping end*/
}
