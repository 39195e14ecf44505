/*
 * Binds a MenuModule into the pinned-module list item by handing it to ModuleView. setModule
 * stores the module, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2, and the
 * constructor calls it so the first pass runs. executeBindings takes and clears the bits under the
 * lock and, when either is set, passes the module, possibly null, to setMenuItemBinding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListItemPinnedModuleBindingImpl extends ListItemPinnedModuleBinding {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because both views come from the tagged slots: the root at 0 and moduleView at 1, whose
     * tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemPinnedModuleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout and moduleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private ListItemPinnedModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moduleView.setTag(null);
        setRootTag(root);
        // Queues the first pass so moduleView is bound even before a module is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; the 0x3 mask still picks up the module.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the module id; other ids leave the binding unchanged.
        boolean variableSet = true;
        // 34 is the id of the "module" variable
        if (34 == variableId) {
            // A value that is not a MenuModule throws ClassCastException.
            setModule((hu.peltafen.onkormanyzatom.data.model.MenuModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable hu.peltafen.onkormanyzatom.data.model.MenuModule Module) {
        // Stored before the dirty bit, so the requested pass reads the new module.
        mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; later setters mark the next pass.
            mDirtyFlags = 0;
        }
        // Local copy so the pass uses one reference throughout.
        hu.peltafen.onkormanyzatom.data.model.MenuModule module = mModule;

        if ((dirtyFlags & 0x3L) != 0) {




            // Runs on every pass with a bit set, so a null module is forwarded as null rather than
            // skipped.
            hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.moduleView, module);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
