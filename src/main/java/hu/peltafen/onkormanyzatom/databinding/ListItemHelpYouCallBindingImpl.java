/*
 * Keeps a call row's name text in step with its HelpYouPhone. setPhone stores the value, raises
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * binding's lock and writes phoneName when that bit or the full-refresh bit 0x2 is set. The row
 * container and the icon are only exposed to callers.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Binds a HelpYouPhone into the call row: the name goes into phoneName. The icon has an id
 * but no expression.
 */
public class ListItemHelpYouCallBindingImpl extends ListItemHelpYouCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is found by id and put in slot 2; the other views are reached through slots 0
        // and 1.
        sViewsWithIds.put(R.id.phone_icon, 2);
    }

    public ListItemHelpYouCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container in slot 0, the name in slot 1 and the icon in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHelpYouCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order: the icon comes from slot 2, the
        // container from slot 0 and the name from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.phoneMain.setTag(null);
        this.phoneName.setTag(null);
        setRootTag(root);
        // Forces one pass so the name view is written even before any phone is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 lies inside the 0x3 mask in executeBindings.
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
        // Only id 39 is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (39 == variableId) {
            setPhone((hu.peltafen.onkormanyzatom.data.model.HelpYouPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(@Nullable hu.peltafen.onkormanyzatom.data.model.HelpYouPhone Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // OR keeps any pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Reports under the same id 39 that setVariable accepts.
        notifyPropertyChanged(39);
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
            // Copying and clearing the flags under the lock lets a setter that runs during binding
            // queue the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneName1 = null;
        hu.peltafen.onkormanyzatom.data.model.HelpYouPhone phone = mPhone;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null phone leaves the name null, which clears the text.
                if (phone != null) {
                    // read phone.name
                    phoneName1 = phone.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both checks test the same 0x3 mask, so the value is read and written in the same
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneName, phoneName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): null
    flag mapping end*/
}
