/*
 * Fills the notification list item from a Notification. setNotification stores the object, marks
 * it dirty and requests a rebind, and executeBindings later reads its fields and pushes them into
 * the views. Two dirty bits drive this: 0x1 is set whenever a notification is assigned, and 0x2 by
 * invalidateAll, which the constructor calls so the first pass also runs. executeBindings copies
 * and clears the bits under the object's lock, so a setter racing with a pass leaves its bit for
 * the next one. Text, image and alpha updates run when either bit is set; the elevation update
 * runs only on invalidateAll.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hu.peltafen.onkormanyzatom.R;

public class ListItemNotificationBindingImpl extends ListItemNotificationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id are stored at these slots of the bindings array. Slots 0–6 hold
        // the tagged views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_holder_bind_modifies_my_alpha, 7);
        sViewsWithIds.put(R.id.notification_indicator, 8);
        sViewsWithIds.put(R.id.half_guide, 9);
    }


    public ListItemNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view referenced below (indices 0–9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    private ListItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base-class field in constructor order; a
        // view of another type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags of the views in slots 0–6 now that they are held in fields.
        this.date.setTag(null);
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        this.message.setTag(null);
        this.notificationRoot.setTag(null);
        this.systemModifiesMyAlpha.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass, which also sets the elevation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed; the 0x3 mask in
                // executeBindings still redoes the text, image and alpha.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the notification id; any other id leaves the binding unchanged and
        // reports false.
        boolean variableSet = true;
        // 37 is the id of the "notification" variable
        if (37 == variableId) {
            // A value that is not a Notification throws ClassCastException here.
            setNotification((hu.peltafen.onkormanyzatom.data.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable hu.peltafen.onkormanyzatom.data.model.Notification Notification) {
        // Stored before the dirty bit is set, so the pass requested below reads the new value.
        mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property 37.
        notifyPropertyChanged(37);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; setters that arrive after this point set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float floatViewModelViewedViewModelViewedAlpha06Float10Float = 0;
        boolean viewModelViewed = false;
        java.lang.String getSent = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelMessage = null;
        // Read once into a local so the whole pass works with one Notification reference.
        hu.peltafen.onkormanyzatom.data.model.Notification viewModel = mNotification;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification the locals keep their defaults: viewed false and
                // strings null, so the text views and the image loader receive null and alpha
                // becomes 1f.
                if (viewModel != null) {
                    // read viewModel.viewed
                    viewModelViewed = viewModel.getViewed();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.getSent
                    getSent = viewModel.getGetSent();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelViewed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.viewed ? 0.6f : 1f
                floatViewModelViewedViewModelViewedAlpha06Float10Float = ((viewModelViewed) ? (0.6f) : (1f));
        }
        // Runs on either bit, so invalidateAll (0x2) alone also refreshes text, image and alpha.
        // Example: viewed true passes 0.6f to animateAlphaTo; viewed false passes 1f.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, getSent);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.image, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessage);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.notificationRoot, floatViewModelViewedViewModelViewedAlpha06Float10Float, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only invalidateAll sets 0x2, so assigning a new notification never redoes the elevation.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns default_elevation in pixels, read from the imageContainer's own
            // resources.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.imageContainer, this.imageContainer.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
