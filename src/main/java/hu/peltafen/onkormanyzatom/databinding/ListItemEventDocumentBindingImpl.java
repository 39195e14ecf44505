/*
 * Concrete binding for an event document row. It resolves the RelativeLayout root, the link image
 * and the title, and on each rebind loads the document's url into the image and shows its name as
 * the title. setRelatedLink marks bit 0x1 and invalidateAll marks 0x2. executeBindings tests both
 * with the 0x3 mask, so either one refreshes both views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemEventDocumentBindingImpl extends ListItemEventDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemEventDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the RelativeLayout root at 0, the image at 1 and the title at 2, all found
        // by tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemEventDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linkImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass runs even before a document is set and binds a
        // null url and name.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 matches the id setRelatedLink reports; a non-null value of another type throws
        // ClassCastException.
        if (54 == variableId) {
            setRelatedLink((hu.peltafen.onkormanyzatom.data.model.Event.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelatedLink(@Nullable hu.peltafen.onkormanyzatom.data.model.Event.Document RelatedLink) {
        this.mRelatedLink = RelatedLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding was created with zero local observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Event.Document relatedLink = mRelatedLink;
        java.lang.String relatedLinkUrl = null;
        java.lang.String relatedLinkName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (relatedLink != null) {
                    // read relatedLink.url
                    relatedLinkUrl = relatedLink.getUrl();
                    // read relatedLink.name
                    relatedLinkName = relatedLink.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {



                // The url goes through BindingAdapterKt.load, a different adapter from the
                // PlaceholderImageViewKt.load used for events; a null document passes null here
                // and an empty title.
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.linkImage, relatedLinkUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, relatedLinkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedLink
        flag 1 (0x2L): null
    flag mapping end*/
}
