/*
 * Puts the user type's name into the row label and leaves the checkbox unbound. setUserType and
 * invalidateAll record dirty bits under the instance lock and request a rebind. executeBindings
 * then takes and clears those bits and writes the name, or null when no user type is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemUserTypeBindingImpl extends ListItemUserTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The checkbox carries no binding tag, so it is found by its id and placed in slot 2 of
        // the bindings array.
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListItemUserTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, slot 1 the tagged label and slot 2 the checkbox located by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemUserTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views have their tag cleared; the checkbox found by id keeps its own tag.
        this.label.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; since the only mask used is 0x3, the label is written
                // on the first pass.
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
        boolean variableSet = true;
        // 71 is the id setUserType reports; other ids return false.
        if (71 == variableId) {
            setUserType((hu.peltafen.onkormanyzatom.data.model.UserType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserType(@Nullable hu.peltafen.onkormanyzatom.data.model.UserType UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            // The copy is cleared under the lock, so a setter called during binding keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.UserType userType = mUserType;
        java.lang.String userTypeName = null;

        // Example: flags 0x1 from setUserType or 0x2 from invalidateAll both give a non-zero
        // result with 0x3, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userType != null) {
                    // read userType.getName()
                    userTypeName = userType.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user type sets the label text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, userTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userType
        flag 1 (0x2L): null
    flag mapping end*/
}
