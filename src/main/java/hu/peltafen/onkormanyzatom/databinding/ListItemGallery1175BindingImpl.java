/*
 * Binds an Image to the gallery card. Each pass colours the CardView background from the image's
 * parsed background colour, and a full invalidation also applies the default_elevation dimension
 * through a binding adapter. Two dirty bits drive the work: setImage sets 0x1 and invalidateAll
 * sets 0x2. mapBindings fills three slots: slot 0 is the root ConstraintLayout, slot 1 the
 * CardView and slot 2 the PlaceholderImageView with id image. Flags are read and cleared under the
 * object lock, while the views are touched outside it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Image;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public class ListItemGallery1175BindingImpl extends ListItemGallery1175Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is listed by id. The CardView still lands in slot 1, as the
        // constructor's cast relies on.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemGallery1175BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemGallery1175BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, with the image from slot 2
        // first and the container from slot 1 second, not the slot order.
        super(bindingComponent, root, 0
            , (PlaceholderImageView) bindings[2]
            , (CardView) bindings[1]
            );
        this.imageContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but the colour step tests 0x3, so a full invalidation reapplies
                // the background colour as well as the elevation.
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
        // 23 is the variable id for image. Any other id returns false and leaves the state
        // unchanged.
        if (23 == variableId) {
            setImage((Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Image Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the colour without reapplying the elevation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings rather than running it now, so several quick setImage calls
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setImage that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image image = mImage;
        // Stays 0 when image is null, so the card gets colour int 0, which is fully transparent.
        int imageParseBgColor = 0;

        // Example: after only setImage the flags are 0x1. Since 0x1 & 0x3 = 1, the colour is read
        // and applied. Since 0x1 & 0x2 = 0, the elevation step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (image != null) {
                    // read image.ParseBgColor
                    imageParseBgColor = image.getParseBgColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageContainer.setCardBackgroundColor(imageParseBgColor);
        }
        // Only invalidateAll sets 0x2, so the elevation is applied on the constructor's pass and
        // after any explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapterKt.setElevationDependingBinding(this.imageContainer, this.imageContainer.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
