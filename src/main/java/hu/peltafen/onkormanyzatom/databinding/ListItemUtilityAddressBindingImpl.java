/*
 * Shows the address's street name in the row label; the delete icon has no binding. setPlace and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the bits, then writes the street name, or null when no address
 * is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemUtilityAddressBindingImpl extends ListItemUtilityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The delete icon is untagged, so it is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.delete, 2);
    }

    public ListItemUtilityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, which the superclass keeps as addressLayout, 1 is the
        // label and 2 is the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemUtilityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // addressLayout is the root view, and its binding tag is cleared here before setRootTag
        // stores this binding on it.
        this.addressLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh bit; any set bit inside mask 0x3 rewrites the label.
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
        // 43 is the id setPlace reports; any other id returns false.
        if (43 == variableId) {
            setPlace((hu.peltafen.onkormanyzatom.data.model.NotificationAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable hu.peltafen.onkormanyzatom.data.model.NotificationAddress Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.NotificationAddress place = mPlace;
        java.lang.String placeStreetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after invalidateAll, flags 0x2 & 0x3 is non-zero, but with no address
                // set the street name stays null.
                if (place != null) {
                    // read place.getStreetName()
                    placeStreetName = place.getStreetName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a null street name too, leaving the label with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, placeStreetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
}
