/*
 * Binds a Gallery to a single TextView: each pass writes the gallery's name as the text, and a
 * full invalidation also applies the default_elevation dimension through a binding adapter. The
 * layout's root is the TextView itself, so mapBindings needs only one slot and no id table, and
 * slot 0 becomes the category field. setCategory sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and executeBindings chooses its steps from those bits. The flags are read and cleared under the
 * object lock before any view is touched.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Gallery;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;

public class ListItemGalleryCategoryBindingImpl extends ListItemGalleryCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the only bound view is the root, which mapBindings places
        // in slot 0.
        sViewsWithIds = null;
    }

    public ListItemGalleryCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemGalleryCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the root TextView's own tag before setRootTag stores this binding on the same
        // view.
        this.category.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but the text step tests 0x3, so a full invalidation rewrites the
                // name as well as the elevation.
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
        // 12 is the variable id for category. Other ids return false and leave the binding
        // untouched.
        if (12 == variableId) {
            setCategory((Gallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable Gallery Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 asks the next pass to rewrite the text while leaving the elevation alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules the pass instead of running it, so several quick setCategory calls collapse
        // into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setCategory arriving mid-pass sets fresh bits
        // and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Gallery category = mCategory;
        // Stays null when no Gallery is set, so the text view is given null text and shows
        // nothing.
        String categoryName = null;

        // Example: after only setCategory the flags are 0x1. 0x1 & 0x3 is nonzero, so the name is
        // read and set, while 0x1 & 0x2 is zero, so the elevation is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.category, categoryName);
        }
        // Only invalidateAll sets 0x2, so the elevation is applied at construction and after
        // explicit invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapterKt.setElevationDependingBinding(this.category, this.category.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
