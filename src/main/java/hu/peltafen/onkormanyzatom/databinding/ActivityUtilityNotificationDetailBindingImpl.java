/*
 * Copies a UtilityNotification onto the detail screen: an organization icon loaded through
 * PlaceholderImageViewKt.load, plus six text views for title, organization, category, date,
 * addresses and description. The layout's tagged views fill slots 1 to 7 of a ten-slot array, and
 * the id-mapped scroll content and back button fill slots 8 and 9. setDetail sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. Either bit makes executeBindings read every getter and push all
 * seven values on the next rebind, and the bits are read and cleared under the object's lock.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityUtilityNotificationDetailBindingImpl extends ActivityUtilityNotificationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slots sit after the seven tagged views. The private constructor passes slot 9 as
        // back and slot 8 as scrollContent, matching the parent's parameter order.
        sViewsWithIds.put(R.id.scroll_content, 8);
        sViewsWithIds.put(R.id.back, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityUtilityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the tagged bound views at 1 to 7, and the two id-mapped views
        // at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUtilityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 7 line up with executeBindings. Slot 1 receives the icon URL, and slots 2 to
        // 7 receive the title, organization name, category, date, addresses and description in
        // that order.
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // This call comes after every view field is assigned, because the rebind it schedules
        // writes to them. If setDetail has not been called before that rebind, mDetail is null and
        // each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the detail bit 0x1, so a full refresh is recorded even
                // when the detail is unchanged. It also replaces the all-ones initial value during
                // construction.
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
        // 16 is the same id that setDetail reports through notifyPropertyChanged. Any other id
        // leaves the detail untouched and returns false, and a value that is not a
        // UtilityNotification fails the cast with ClassCastException.
        if (16 == variableId) {
            setDetail((hu.peltafen.onkormanyzatom.data.model.UtilityNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable hu.peltafen.onkormanyzatom.data.model.UtilityNotification Detail) {
        // The field is written before the bit is set, so the rebind this triggers reads the new
        // object.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks that property 16 changed. The bound views
        // change separately, when the rebind runs.
        notifyPropertyChanged(16);
        // Several setDetail calls before the next frame only OR the same bit together, so a single
        // executeBindings applies the last object stored.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String detailOrganizationIconURL = null;
        java.lang.String detailTitle = null;
        java.lang.String detailOrganizationName = null;
        java.lang.String detailCategoryName = null;
        java.lang.String detailDate = null;
        java.lang.String detailAddresses = null;
        java.lang.String detailDescription = null;
        hu.peltafen.onkormanyzatom.data.model.UtilityNotification detail = mDetail;

        // Mask 0x3 covers both bits, so either a new detail or invalidateAll triggers a full read.
        // For example, setDetail alone leaves dirtyFlags at 0x1, and 0x1 & 0x3 = 0x1, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, all seven locals stay null. They are still pushed below,
                // which clears any text already shown and passes null to load.
                if (detail != null) {
                    // read detail.organizationIconURL
                    detailOrganizationIconURL = detail.getOrganizationIconURL();
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.organizationName
                    detailOrganizationName = detail.getOrganizationName();
                    // read detail.categoryName
                    detailCategoryName = detail.getCategoryName();
                    // read detail.date
                    detailDate = detail.getDate();
                    // read detail.addresses
                    detailAddresses = detail.getAddresses();
                    // read detail.description
                    detailDescription = detail.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL goes to PlaceholderImageViewKt.load together with the image view,
            // rather than being set as text.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView1, detailOrganizationIconURL);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so rebinding the same detail does not reset a view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailAddresses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
