/*
 * Concrete binding for activity_representative_detail. It maps the layout's views, tracks two
 * dirty bits and copies the Representative's fields into the screen on each rebind.
 * setRepresentative stores the model, sets bit 0x1, notifies observers of id 55 and requests a
 * rebind. invalidateAll sets 0x2 instead. executeBindings takes and clears the bits under the lock
 * on this. If either bit was set, it reads every getter once and then writes all seven views from
 * those values. The name reaches both toolbarTitle and the heading view in slot 3.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityRepresentativeDetailBindingImpl extends ActivityRepresentativeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id slots start at 8. Slots 1 through 7 hold the views that receive values (image, toolbar
     * title, name, membership, phone, email, description), and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.scroll_content, 12);
        sViewsWithIds.put(R.id.part_label, 13);
        sViewsWithIds.put(R.id.phone_label, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These three views have no id, so they are reached only through their array slots 1, 3 and 7
     * and are not exposed as public fields.
     */
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityRepresentativeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers slots 0 to 14: the root, seven bound views and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRepresentativeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor order. For example, emailText comes from slot 6,
        // partText from slot 4 and phoneText from slot 5, so a mismatch fails with
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used while mapping. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.emailText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.partText.setTag(null);
        this.phoneText.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first rebind writes all views, with null values if
        // no representative has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 passes the 0x3 test in executeBindings just as the
                // model bit does.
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
        // Id 55 is routed to setRepresentative. Any other id returns false and changes nothing,
        // and a value of another type makes the cast throw ClassCastException.
        if (55 == variableId) {
            setRepresentative((hu.peltafen.onkormanyzatom.data.model.Representative) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepresentative(@Nullable hu.peltafen.onkormanyzatom.data.model.Representative Representative) {
        this.mRepresentative = Representative;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so a rebind that is already
            // pending sees it and reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside a Representative never trigger a rebind.
        // Only a new setRepresentative call or invalidateAll does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null, so a null representative writes null to every view.
        java.lang.String representativeImageUrl = null;
        java.lang.String representativeName = null;
        java.lang.String representativeMembership = null;
        java.lang.String representativePhone = null;
        java.lang.String representativeEmail = null;
        java.lang.String representativeDescription = null;
        hu.peltafen.onkormanyzatom.data.model.Representative representative = mRepresentative;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per rebind. For example, getName is called a single time
                // and its value feeds both toolbarTitle and mboundView3.
                if (representative != null) {
                    // read representative.imageUrl
                    representativeImageUrl = representative.getImageUrl();
                    // read representative.name
                    representativeName = representative.getName();
                    // read representative.membership
                    representativeMembership = representative.getMembership();
                    // read representative.phone
                    representativePhone = representative.getPhone();
                    // read representative.email
                    representativeEmail = representative.getEmail();
                    // read representative.description
                    representativeDescription = representative.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is written through TextViewBindingAdapter.setText, which skips the write when
            // the content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, representativeEmail);
            // The image URL is passed to the custom view's load helper, null included when there
            // is no representative.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView1, representativeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, representativeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, representativeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partText, representativeMembership);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, representativePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, representativeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): representative
        flag 1 (0x2L): null
    flag mapping end*/
}
