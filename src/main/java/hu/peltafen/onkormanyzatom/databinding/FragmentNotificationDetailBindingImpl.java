/*
 * Shows one notification in the detail layout. The notification's image is loaded into the image
 * view through an app helper, and its message is set as the place view's text. The image view's
 * elevation comes from a dimension resource. setNotification stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2, which drives the elevation on its own and,
 * through mask 0x3, the image and the text as well.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;

public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is used here; all three views are filled in by the library's binding lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image view at 1 and the place text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.place.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the constant parts; with it set, the next pass runs the elevation,
                // image and text steps.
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
        // Only id 37 is recognised; any other id returns false and leaves the current notification
        // in place.
        if (37 == variableId) {
            setNotification((hu.peltafen.onkormanyzatom.data.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable hu.peltafen.onkormanyzatom.data.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // 0x1 tracks the notification and is never cleared except by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Notification notification = mNotification;
        java.lang.String notificationImage = null;
        java.lang.String notificationMessage = null;

        // Reads image and message only when one of the bits is set; with a null notification both
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (notification != null) {
                    // read notification.image
                    notificationImage = notification.getImage();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                }
        }
        // The elevation depends only on the refresh bit, so setting a new notification (flags 0x1)
        // does not read the dimension again.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapterKt.setElevationDependingBinding(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.default_elevation));
        }
        // Mask 0x3: after setNotification alone the flags are 0x1, so the image and message are
        // re-applied and null values are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.load(this.mboundView1, notificationImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, notificationMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
