/*
 * Binds the adventure points screen, where only the list's adapter and the elevations of four
 * views come from binding. A setter stores its value, sets a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later copies and clears that mask, then updates only the
 * views whose bits are set. mapBindings must fill the view slots before the base constructor runs,
 * because that constructor receives them.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventurePointsBindingImpl extends FragmentAdventurePointsBinding  {

    /**
     * No layout is included. sViewsWithIds puts the map, view switcher and switch container, which
     * are found by id, in slots 6 to 8, after the bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_switcher, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.switch_container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    /**
     * mapBindings fills a 9-slot array, one more than the highest slot index used, 8.
     */
    public FragmentAdventurePointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the base constructor's parameters. The 0 means no observable fields
     * are tracked, so onFieldChange can simply return false.
     */
    private FragmentAdventurePointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.maps.MapView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ViewSwitcher) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.switchList.setTag(null);
        this.switchMap.setTag(null);
        this.thumb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than OR-ing into it. A pending adapter bit is still covered,
     * because 0x4 & 0x5 is nonzero and the full pass applies the adapter too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id this layout does not declare. A value of the wrong type throws at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter) variable);
        }
        else if (28 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change here; the 0x1 bit makes the next executeBindings pass apply the
     * adapter.
     */
    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the mask inside one lock means a setter called during binding sets a
     * fresh bit for the next pass instead of having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x4L) != 0) {
            // elevations are only applied on a full rebind
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.switchList, this.switchList.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.switchMap, this.switchMap.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.thumb, this.thumb.getResources().getDimension(R.dimen.default_elevation));
        }
        // For example, setAdapter alone leaves 0x1. Since 0x1 & 0x4 is 0 the elevations are
        // skipped, and since 0x1 & 0x5 is 1 the adapter is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.recyclerView, adapter);
        }
    }
    // dirty flag: 0x1L adapter, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
