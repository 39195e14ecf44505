/*
 * Shows an InformationLink in its row: the title goes to the text view, and the image URL goes to
 * the image through the app's load adapter. setInformationLink sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings snapshots and clears both under the lock, reads the two properties once and
 * applies them together. A null link sends null to both views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an InformationLink to an image and a title. Bit 0x1 means a new link, bit 0x2 a full
 * refresh. Both rebind every view here.
 */
public class ListItemInformationLinkBindingImpl extends ListItemInformationLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemInformationLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the image and 2 the title, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemInformationLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after mapping. Only the root gets a tag again, through
        // setRootTag.
        this.linkImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR does no harm, because both bits rebind every view.
                // Before this call in the constructor, the field holds all ones.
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
        // Id 26 is the only accepted variable; any other id returns false.
        if (26 == variableId) {
            setInformationLink((hu.peltafen.onkormanyzatom.data.model.InformationLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInformationLink(@Nullable hu.peltafen.onkormanyzatom.data.model.InformationLink InformationLink) {
        this.mInformationLink = InformationLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 26 before the rebind is requested.
        notifyPropertyChanged(26);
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
            // Zeroing inside the same lock means a setter called mid-bind is not lost. Its bit is
            // set again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String informationLinkTitle = null;
        java.lang.String informationLinkImageUrl = null;
        hu.peltafen.onkormanyzatom.data.model.InformationLink informationLink = mInformationLink;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters are read only for a non-null link; otherwise the title and URL stay
                // null.
                if (informationLink != null) {
                    // read informationLink.title
                    informationLinkTitle = informationLink.getTitle();
                    // read informationLink.imageUrl
                    informationLinkImageUrl = informationLink.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for either bit, so a full refresh calls load again even when the URL has
            // not changed.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.linkImage, informationLinkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationLinkTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informationLink
        flag 1 (0x2L): null
    flag mapping end*/
}
