/*
 * Drives the link row from its HelpYouURL: setUrl stores the value, raises bit 0x1 and requests a
 * rebind, and executeBindings writes the image and the name together when that bit or the
 * full-refresh bit 0x2 is set. The flags word is shared between setUrl and executeBindings and is
 * guarded by synchronizing on the binding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a HelpYouURL into the link row: its image into urlImage and its name into urlName.
 */
public class ListItemHelpYouUrlBindingImpl extends ListItemHelpYouUrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is located by id; all three views are reached through their slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemHelpYouUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container in slot 0, the image in slot 1 and the name in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHelpYouUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 1 becomes urlImage, slot 0
        // urlMain and slot 2 urlName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.urlImage.setTag(null);
        this.urlMain.setTag(null);
        this.urlName.setTag(null);
        setRootTag(root);
        // Forces one pass so both views are written even if setUrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and is covered by the 0x3 mask in
                // executeBindings.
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
        // Only id 67 is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (67 == variableId) {
            setUrl((hu.peltafen.onkormanyzatom.data.model.HelpYouURL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable hu.peltafen.onkormanyzatom.data.model.HelpYouURL Url) {
        this.mUrl = Url;
        synchronized(this) {
            // OR keeps any full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock lets a setUrl call made during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String urlImageUrl = null;
        java.lang.String urlName1 = null;
        hu.peltafen.onkormanyzatom.data.model.HelpYouURL url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null url, both the image address and the name stay null and are passed on
                // as null.
                if (url != null) {
                    // read url.imageUrl
                    urlImageUrl = url.getImageUrl();
                    // read url.name
                    urlName1 = url.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is handed to the app's load adapter with the address string, then the name
            // is written.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.urlImage, urlImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlName, urlName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
