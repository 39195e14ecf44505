/*
 * Binds a CityCardAdapter and a SpaceItemDecoration onto the cards RecyclerView of the smart-map
 * layout, and applies an elevation to the viewSwitch layout. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits,
 * clears them and runs only the matching BindingAdapterKt helpers. The constructor fills a
 * seven-slot view array, passes it to the superclass and invalidates everything, so the first pass
 * runs all three bindings.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentSmartMapBindingImpl extends FragmentSmartMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 3 to 6. The root, the recycler and viewSwitch take slots 0 to 2
        // without an entry here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.view_switcher, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.switch_icon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSmartMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: slot 0 for the root plus the six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSmartMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is why onFieldChange returns false. The slot
        // indices must match the id table above; for example, slot 5 is the search EditText and
        // slot 6 is switchIcon.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ViewSwitcher) bindings[3]
            );
        this.cardsRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSwitch.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which every mask in executeBindings contains, so the first pass
        // applies the adapter, the decoration and the elevation, the first two possibly as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing it is enough, since that bit alone triggers
                // every binding.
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
        // Only ids 3 and 28 are handled, and they are the same ids the setters notify. Any other
        // id returns false. A value of the wrong type throws a ClassCastException.
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter) variable);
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
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter Adapter) {
        // The field is set before its bit, so the next pass that sees the bit reads this adapter.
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
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter that runs mid-pass sets a bit
        // that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter Adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration = mItemDecoration;

        // Mask 0x5 is the adapter bit or the full-invalidation bit. Example: after only
        // setItemDecoration, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so this is skipped, and 0x2 & 0x6
        // is nonzero, so the decoration step runs.
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.cardsRecycler, Adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.cardsRecycler, ItemDecoration);
        }
        // Only invalidateAll sets 0x4, so the elevation is recomputed only on a full pass. The
        // default_elevation dimension is read in pixels.
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.viewSwitch, this.viewSwitch.getResources().getDimension(R.dimen.default_elevation));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): null
    flag mapping end*/
}
