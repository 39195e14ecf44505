/*
 * Fills the row's image from the icon URL and its title from the title text of a UtilityMain
 * value. setUtilityMain and invalidateAll set dirty bits under the instance lock and request a
 * rebind. executeBindings copies and clears the bits, then writes both views together whenever any
 * bit in 0x3 is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemUtilityMainBindingImpl extends ListItemUtilityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bottom line has no binding tag, so it is located by id into slot 3.
        sViewsWithIds.put(R.id.bottom_line, 3);
    }

    public ListItemUtilityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the title and 3 the bottom line found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemUtilityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 comes first
        // as bottomLine.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on tagged views; the bottom line found by id keeps its tag.
        this.publicationsItemMain.setTag(null);
        this.utilityImage.setTag(null);
        this.utilityTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-refresh bit so the first pass writes image and
                // title.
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
        // 73 is the id setUtilityMain reports; other ids return false.
        if (73 == variableId) {
            setUtilityMain((hu.peltafen.onkormanyzatom.data.model.UtilityMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUtilityMain(@Nullable hu.peltafen.onkormanyzatom.data.model.UtilityMain UtilityMain) {
        this.mUtilityMain = UtilityMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
        hu.peltafen.onkormanyzatom.data.model.UtilityMain utilityMain = mUtilityMain;
        java.lang.String utilityMainIconURL = null;
        java.lang.String utilityMainTitle = null;

        // Example: with no value set, both the URL and the title stay null, and null is still sent
        // to both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (utilityMain != null) {
                    // read utilityMain.getIconURL()
                    utilityMainIconURL = utilityMain.getIconURL();
                    // read utilityMain.getTitle()
                    utilityMainTitle = utilityMain.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded by the load extension from PlaceholderImageViewKt, given the
            // view and the URL, which may be null.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.utilityImage, utilityMainIconURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utilityTitle, utilityMainTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): utilityMain
        flag 1 (0x2L): null
    flag mapping end*/
}
