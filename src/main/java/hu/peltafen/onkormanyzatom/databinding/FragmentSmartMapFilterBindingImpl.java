/*
 * Implements the filter binding: the constructor maps five views, exposes the three found by id
 * through the superclass, and keeps the root RelativeLayout and the RecyclerView as private
 * fields. Setters store the adapter or decoration, set dirty bit 0x1 or 0x2 and request a rebind.
 * executeBindings takes and clears the bits under the lock and pushes only the changed values onto
 * the RecyclerView; bit 0x4 marks a full refresh that re-applies both.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSmartMapFilterBindingImpl extends FragmentSmartMapFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id into array slots 2 to 4; slots 0 and 1, the root and
        // the RecyclerView, come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.accept_ecard_container, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.accept_tv, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.filter_ecard, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentSmartMapFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one slot per mapped view; field count 0 since no observable fields
        // are watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds), 0);
    }
    private FragmentSmartMapFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings, int fieldCount) {
        super(bindingComponent, root, fieldCount
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        // Only the tag-mapped views, slots 0 and 1, have their tags cleared; the id-mapped views
        // are left untouched.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass apply both the adapter and the decoration, even if both are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings include, so
                // no pending step is skipped.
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
        // Uses the same ids 3 and 28 as the cluster binding; any other id returns false and stores
        // nothing.
        boolean variableSet = true;
        // 3: adapter
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapCategoryAdapter) variable);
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

    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapCategoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Field first, then bit, so the pass that sees the bit reads this value or a newer
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // No observable fields, so changes inside the adapter or decoration never cause a rebind
        // on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter racing with this pass sets a new bit and gets
            // its own later pass.
            mDirtyFlags = 0;
        }
        // adapter
        hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapCategoryAdapter adapter = mAdapter;
        // itemDecoration
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;

        // Mask 0x5 is the adapter bit or a full refresh; with no elevation step here, bit 0x4
        // matters only through this mask and 0x6.
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.mboundView1, adapter);
        }
        // Mask 0x6 is the decoration bit or a full refresh; e.g. dirtyFlags 0x1 gives 0x1 & 0x6 =
        // 0, so the decoration is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.mboundView1, itemDecoration);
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
