/*
 * Binds one UtilityNotification to a list row: its date and description go into two TextViews, and
 * its organization icon URL is loaded into a PlaceholderImageView. The constructor maps five views
 * and passes them to the superclass. Four of them sit in fixed slots, and the separator is found
 * by its id and placed at slot 4. The constructor then calls invalidateAll, so the first pass
 * writes every view. setUtility, or setVariable with id 72, stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * pushes the item's values into the views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemUtilityNotificationBindingImpl extends ListItemUtilityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The separator has no binding expression, so mapBindings finds it by its id and puts it
        // in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.separator, 4);
    }

    /**
     * Starting with every bit set keeps hasPendingBindings true until a pass has run; the
     * constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemUtilityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 views, and the private constructor casts each slot to
        // a fixed view type, so slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemUtilityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The mapped views' tags are cleared, and setRootTag attaches this binding to the root
        // view.
        this.publicationsItemMain.setTag(null);
        this.utilityDate.setTag(null);
        this.utilityImage.setTag(null);
        this.utilityTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so a full invalidation replaces any pending
            // bits; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only id 72 is accepted; any other id changes nothing and returns false, which tells the
        // caller the variable is not part of this layout.
        if (72 == variableId) {
            setUtility((hu.peltafen.onkormanyzatom.data.model.UtilityNotification) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUtility(@Nullable hu.peltafen.onkormanyzatom.data.model.UtilityNotification Utility) {
        this.mUtility = Utility;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged(72) then informs listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means that a setUtility arriving during
        // the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilityDateandroidDataDate = null;
        java.lang.String utilityorganizationIconURL = null;
        java.lang.String utilitydescription = null;
        hu.peltafen.onkormanyzatom.data.model.UtilityNotification utility = mUtility;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three values stay null, so the pass clears both texts and
                // passes a null URL to load.
                if (utility != null) {
                    // read utility.date
                    utilityDateandroidDataDate = utility.getDate();
                    // read utility.organizationIconURL
                    utilityorganizationIconURL = utility.getOrganizationIconURL();
                    // read utility.description
                    utilitydescription = utility.getDescription();
                }
        }
        // Either bit rewrites all three views; for example, after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utilityDate, utilityDateandroidDataDate);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.utilityImage, utilityorganizationIconURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utilityTitle, utilitydescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): utility
        flag 1 (0x2L): null
    flag mapping end*/
}
