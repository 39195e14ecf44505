/*
 * Implements the cluster binding: the constructor maps the layout's three views into an array,
 * hands the CardView and RecyclerView to the superclass and marks a full refresh. Each setter
 * stores its value, sets one dirty bit and requests a rebind; executeBindings later takes and
 * clears all bits under the object lock and runs only the steps those bits select. Bit 0x1 is the
 * adapter, 0x2 the item decoration, and 0x4 a full refresh that also sets the back card's
 * elevation.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentSmartMapClusterBindingImpl extends FragmentSmartMapClusterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are registered, so all three array slots are filled from binding tags on the
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds  = null; 
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSmartMapClusterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size (root, RecyclerView, CardView); field count 0 because no
        // observable fields are watched, matching onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds), 0);
    }
    private FragmentSmartMapClusterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings, int fieldCount) {
        super(bindingComponent, root, fieldCount
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.back.setTag(null);
        this.cityCards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings runs all three steps: 0x4 & 0x5 and 0x4 & 0x6
        // are both non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; bits already pending are still covered, because masks
                // 0x5 and 0x6 both contain 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 3 and 28 return false so callers can tell the variable is not part of
        // this layout; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 3: adapter
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter) variable);
        }
        // 28: itemDecoration
        else if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter Adapter) {
        // The field is written before the bit is set, so the executeBindings pass that sees the
        // bit reads this value or a newer one.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than applying the adapter now; bits set by several
        // setters before it runs are handled in one pass.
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
        // No observable fields are tracked, so changes inside the adapter or decoration objects
        // never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter that runs afterwards sets a fresh bit and
        // gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter adapter = mAdapter;
        // itemDecoration
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;

        // Only a full refresh sets the elevation; getDimension returns default_elevation in
        // pixels.
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(R.dimen.default_elevation));
        }
        // Mask 0x5 fires on an adapter change or a full refresh; e.g. after only
        // setItemDecoration, dirtyFlags is 0x2 and 0x2 & 0x5 = 0, so the adapter is not
        // re-applied.
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.cityCards, adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.cityCards, itemDecoration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): null
    flag mapping end*/
}
