/*
 * Implements the notifications binding. The inflated layout is mapped into eight view slots, and a
 * three-bit mask records which of the adapter, the decoration and a full invalidation still need
 * applying. Each setter stores its value, raises its bit, notifies listeners and requests a
 * rebind. executeBindings swaps the mask out under the lock and calls the BindingAdapterKt helpers
 * only for set bits. The five id-only views receive no bound values. The constructor ends with
 * invalidateAll, so the first pass binds everything and turns the refresh indicator on.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;

public class FragmentUtilityNotificationsBindingImpl extends FragmentUtilityNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views with an id and no expression fill slots 3 to 7. These numbers must match the
        // indexes the private constructor reads, for example affected at 6 and emptyText at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_switch_container, 3);
        sViewsWithIds.put(R.id.all, 4);
        sViewsWithIds.put(R.id.view_type_switch, 5);
        sViewsWithIds.put(R.id.affected, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentUtilityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root at 0, the refresh layout at 1, the list at 2, then the five
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUtilityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. That order is affected
        // (6), all (4), emptyText (7), list (2), refresh layout (1), container (3) and switch (5).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the three views with bound expressions have their tags cleared. The id-only views
        // keep theirs as inflated.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Records this binding on the root so bind on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which both executeBindings masks (0x5 and 0x6) also test. One
                // invalidation therefore reapplies all three values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is pending. No included bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 and 28 are reported as not set. A value of the wrong class throws at
        // the cast.
        boolean variableSet = true;
        // variable ids: 3 = adapter, 28 = itemDecoration
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsAdapter) variable);
        }
        else if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with the mask at 0, setAdapter makes it 0x1. The next pass rebinds only the
     * adapter, because 0x1 & 0x6 and 0x1 & 0x4 are both 0.
     */
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Raises bit 1, which only the 0x6 mask in executeBindings tests apart from a full
     * invalidation.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so a setter running concurrently raises its bit for
            // the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsAdapter adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;

        // 0x5 is the adapter bit plus the invalidation bit, so a mask of 0x4 passes this test and
        // a mask of 0x2 does not.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.setAdapterBinding(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.setItemDecorationBinding(this.recyclerView, itemDecoration);
        }
        // The refreshing state is set to true only on a full invalidation, never on a plain setter
        // call.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterKt.setIsRefreshingBinding(this.swipeRefresh, true);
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
