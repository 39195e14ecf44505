/*
 * Renders a UtilitySites item into a list row: its icon URL goes to an ImageView through
 * BindingAdapterKt.load, and its title goes to a TextView. Construction maps four views, with slot
 * 3 holding the bottom line found by id, and then invalidates everything so the first pass runs.
 * setUtilitySite, or setVariable with id 74, stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits, then writes both views when either bit is
 * set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemUtilitySiteBindingImpl extends ListItemUtilitySiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The bottom line has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.bottom_line, 3);
    }

    /**
     * Starting with every bit set keeps the binding pending until the constructor's invalidateAll
     * and the first pass reset it.
     */
    private long mDirtyFlags = -1L;

    public ListItemUtilitySiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array; the private constructor casts slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemUtilitySiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags of the mapped views and attaches this binding to the root view.
        this.publicationsItemMain.setTag(null);
        this.utilityImage.setTag(null);
        this.utilityTitle.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings write the views even if no item is ever set, which
        // leaves them with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 74 is rejected with false and leaves the item unchanged.
        if (74 == variableId) {
            setUtilitySite((hu.peltafen.onkormanyzatom.data.model.UtilitySites) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUtilitySite(@Nullable hu.peltafen.onkormanyzatom.data.model.UtilitySites UtilitySite) {
        this.mUtilitySite = UtilitySite;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the rebind that follows picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so this always returns false.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so a change made during the pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilitySiteiconURL = null;
        java.lang.String utilitytitle = null;
        hu.peltafen.onkormanyzatom.data.model.UtilitySites utilitySite = mUtilitySite;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, so load receives a null URL and the title
                // is set to null.
                if (utilitySite != null) {
                    // read utilitySite.iconURL
                    utilitySiteiconURL = utilitySite.getIconURL();
                    // read utilitySite.title
                    utilitytitle = utilitySite.getTitle();
                }
        }
        // An item change (0x1) and a full invalidation (0x2) follow the same path and rewrite both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.utilityImage, utilitySiteiconURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utilityTitle, utilitytitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): utilitySite
        flag 1 (0x2L): null
    flag mapping end*/
}
