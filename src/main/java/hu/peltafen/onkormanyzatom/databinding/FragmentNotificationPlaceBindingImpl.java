/*
 * Fills the notification place layout's recycler view from two bindable values, the adapter and
 * the item decoration, each applied through an app binding helper. A setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the flags under the
 * lock and re-applies only the bindings whose bits are set. invalidateAll sets a third bit shared
 * by both bindings, so the first pass after construction applies both.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;

public class FragmentNotificationPlaceBindingImpl extends FragmentNotificationPlaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views are located by id at slots 2 to 7; slot 0 (the root) and slot 1 (the recycler
        // view) are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.house_container, 4);
        sViewsWithIds.put(R.id.house_number, 5);
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotificationPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 sizes the bindings array for slots 0 to 7 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order: for example
        // emptyText comes from slot 7 and recyclerView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the recycler view receives bindings here, so it is the only public view whose tag
        // is cleared.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; it is part of both masks in executeBindings.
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
        // Id 3 selects the adapter and id 28 the item decoration; any other id returns false.
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.notification_place.NotificationPlaceAdapter) variable);
        }
        else if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.notification_place.NotificationPlaceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Here 0x1 tracks the adapter, unlike the near-problems binding where 0x1 is the
            // spacing, so the masks below follow this class's own mapping.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold one snapshot of both fields for the whole pass.
        hu.peltafen.onkormanyzatom.view.notification_place.NotificationPlaceAdapter adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;
        // Mask 0x5 is the adapter bit 0x1 or the refresh bit 0x4; after only setItemDecoration
        // (flags 0x2), the adapter is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapterKt.setAdapterBinding(this.recyclerView, adapter);
        }
        // Mask 0x6 is the decoration bit 0x2 or the refresh bit 0x4; with flags 0x3 or any flag
        // set including 0x4, both helpers run, the adapter first.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapterKt.setItemDecorationBinding(this.recyclerView, itemDecoration);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field change can arrive.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): null
    flag mapping end*/
}
