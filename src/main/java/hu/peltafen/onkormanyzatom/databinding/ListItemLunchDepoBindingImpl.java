/*
 * Writes the name of a LunchPayment into the lunch deposit row. setLunch stores the payment, sets
 * dirty bit 0x1, notifies property 30 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps the bits out under the lock. When either bit is set, it reads the name
 * once and puts it on the text view.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a LunchPayment name into the lunch deposit row.
 */
public class ListItemLunchDepoBindingImpl extends ListItemLunchDepoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemLunchDepoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root RelativeLayout and 1 the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemLunchDepoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, which replaces the all-ones start value so the first pass binds the
        // name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 30 is handled, so a value for any other variable returns false.
        if (30 == variableId) {
            setLunch((hu.peltafen.onkormanyzatom.data.model.LunchPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLunch(@Nullable hu.peltafen.onkormanyzatom.data.model.LunchPayment Lunch) {
        this.mLunch = Lunch;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, an unbound row at 0x2 becomes 0x3, and one pass
            // still handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // The flags are cleared before mLunch is read. A setLunch after that read sets 0x1
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String lunchName = null;
        hu.peltafen.onkormanyzatom.data.model.LunchPayment lunch = mLunch;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null payment leaves lunchName null, and that null is what the text view is
                // given.
                if (lunch != null) {
                    // read lunch.name
                    lunchName = lunch.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, lunchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lunch
        flag 1 (0x2L): null
    flag mapping end*/
}
