/*
 * Fills the even publication row from a Publication: the title text, a date formatted from the
 * created value, and an image loaded into a PlaceholderImageView. setPublication marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings takes both under the lock, reads the three
 * properties once, then applies them. The card's elevation needs bit 0x2, so it is applied on full
 * refreshes but not on a new publication alone.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Binds a Publication into the even list row: title, date and image. The guidelines, the
 * headline container and the shadow have ids but no expressions.
 */
public class ListItemPublicationEvenBindingImpl extends ListItemPublicationEvenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression still need slots. These four take 5 to 8, after the
        // root at 0 and the bound views at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_shadow_guide, 5);
        sViewsWithIds.put(R.id.card_shadow_guide, 6);
        sViewsWithIds.put(R.id.headline_container, 7);
        sViewsWithIds.put(R.id.shadow, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView4;

    public ListItemPublicationEvenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots in all, 0 to 8, matching the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemPublicationEvenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not by index. Slot 4, the
        // image, is not passed and is kept here as mboundView4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image has no public field, so executeBindings reaches it only through this private
        // reference.
        this.mboundView4 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        if (50 == variableId) {
            setPublication((hu.peltafen.onkormanyzatom.data.model.Publication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPublication(@Nullable hu.peltafen.onkormanyzatom.data.model.Publication Publication) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publicationTitle = null;
        java.lang.String publicationImage = null;
        // Zero is the value setDateText receives when publication is null.
        long publicationCreated = 0;
        hu.peltafen.onkormanyzatom.data.model.Publication publication = mPublication;

        if ((dirtyFlags & 0x3L) != 0) {



                if (publication != null) {
                    // read publication.title
                    publicationTitle = publication.getTitle();
                    // read publication.image
                    publicationImage = publication.getImage();
                    // read publication.created
                    publicationCreated = publication.getCreated();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after the first pass, setPublication leaves the flags at 0x1. Since 0x1 &
            // 0x2 is zero, this call is skipped. invalidateAll's 0x2 does run it, using the
            // default_elevation dimension.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.imageContainer, this.imageContainer.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for either bit. A null publication passes a null image and title and a
            // date of 0.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView4, publicationImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, publicationTitle);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.date, publicationCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publication
        flag 1 (0x2L): null
    flag mapping end*/
}
