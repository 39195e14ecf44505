/*
 * Drives the near-problems layout by pushing the adapter and the item spacing into its recycler
 * view through the app's binding helpers. A setter records its value, sets its own dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits and re-applies only the
 * bindings whose bits are set. invalidateAll sets a separate refresh bit that both bindings depend
 * on, and setVariable routes two numeric ids to the setters.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;

public class FragmentNearProblemsBindingImpl extends FragmentNearProblemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two text views are located by id, at slots 2 and 3; slot 0 (the root layout)
        // and slot 1 (the recycler view) are absent from this table.
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.new_problem, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentNearProblemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNearProblemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The recycler view is kept privately because both bindings target it and it is not part
        // of the public base fields.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; both masks in executeBindings include it, so the adapter
                // and the spacing are both re-applied after invalidation.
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
        // Id 29 selects the item spacing and id 3 selects the adapter; any other id returns false
        // and changes nothing.
        if (29 == variableId) {
            setItemSpace((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemSpace) {
        this.mItemSpace = ItemSpace;
        synchronized(this) {
            // Flags are ORed together, so calling both setters before a pass leaves 0x3, and one
            // pass then applies both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same id that setVariable accepts for this value.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the pass works on one pair of values even if a
        // setter runs meanwhile.
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemSpace = mItemSpace;
        hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter adapter = mAdapter;
        // Mask 0x6 is the adapter bit 0x2 or the refresh bit 0x4; after only setItemSpace (flags
        // 0x1), this step is skipped and the current adapter stays.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapterKt.setAdapterBinding(this.mboundView1, adapter);
        }
        // Mask 0x5 is the spacing bit 0x1 or the refresh bit 0x4; a null spacing is passed through
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapterKt.setItemDecorationBinding(this.mboundView1, itemSpace);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is no change
        // to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSpace
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
