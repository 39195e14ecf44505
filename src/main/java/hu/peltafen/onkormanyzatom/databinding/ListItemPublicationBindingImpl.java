/*
 * Shows a Publication's title and image in a list item and gives its image card the default
 * elevation. setPublication stores the model, sets bit 0x1 of mDirtyFlags and schedules a rebind;
 * invalidateAll sets 0x2 and is called by the constructor. executeBindings snapshots and clears
 * the flags under the lock and loads the image and title when either bit is set. It then applies
 * elevation, which needs 0x2. The root container and the title view are kept in private fields
 * because the base class has no public fields for them.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Publication;

public class ListItemPublicationBindingImpl extends ListItemPublicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: publication changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This title text view is reachable only inside this class and comes from slot 3 of the
     * bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemPublicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root container, 1 image card, 2 image, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPublicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        // The private views are cast and assigned after super returns, since the base constructor
        // only takes the public ones.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough: 0x2 passes both the 0x3 and 0x2 tests below, so a full
                // rebind also covers a model change.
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
        // Only id 50 maps to this binding's model; any other id returns false with no side
        // effects.
        if (50 == variableId) {
            setPublication((hu.peltafen.onkormanyzatom.data.model.Publication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublication(@Nullable Publication Publication) {
        // The field is written before the flag, so the scheduled pass sees the new Publication.
        this.mPublication = Publication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            // Taking and zeroing the flags in one locked block means a setPublication during the
            // pass sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Publication publication = mPublication;
        java.lang.String publicationTitle = null;
        java.lang.String publicationImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (publication != null) {
                    // read publication.title
                    publicationTitle = publication.getTitle();
                    // read publication.image
                    publicationImage = publication.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setPublication alone the flags are 0x1, so 0x1 & 0x3 is non-zero and
            // the image and title update, while 0x1 & 0x2 is zero and elevation is skipped.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, publicationImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, publicationTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.imageContainer, this.imageContainer.getResources().getDimension(R.dimen.default_elevation));
        }
    }
}
