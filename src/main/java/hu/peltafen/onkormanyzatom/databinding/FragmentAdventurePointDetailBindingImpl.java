/*
 * Fills the point detail views from a Point and an AdventureImagesAdapter. setPoint and
 * setImagesAdapter each store their value, set bit 0x2 or 0x1 in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and writes only what those bits
 * cover. The name and description texts follow the point, the images list follows the adapter, and
 * bit 0x4, set by invalidateAll from the constructor, forces both.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventurePointDetailBindingImpl extends FragmentAdventurePointDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views that have no expressions are looked up by id, into slots 4 and 5; the
        // nested scroll view is the root and sits in slot 0.
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.images_container, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentAdventurePointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root scroll view, the name text, the description, the images list,
        // the scroll content and the images container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdventurePointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.description.setTag(null);
        this.images.setTag(null);
        // The name text has no public field, so it is held privately here.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings (0x6 and 0x5), so one refresh
                // rewrites both the texts and the adapter.
                mDirtyFlags = 0x4L;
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
        // Id 24 goes to the images adapter and id 45 to the point; a non-null value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // imagesAdapter
        if (24 == variableId) {
            setImagesAdapter((hu.peltafen.onkormanyzatom.view.adventure.point_detail.AdventureImagesAdapter) variable);
        }
        // point
        else if (45 == variableId) {
            setPoint((hu.peltafen.onkormanyzatom.data.model.adventure.Point) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.point_detail.AdventureImagesAdapter _imagesAdapter) {
        this.mImagesAdapter = _imagesAdapter;
        synchronized(this) {
            // For example, after only setImagesAdapter the flags are 0x1: the 0x6 test fails, so
            // the texts are not reset, and the 0x5 test passes, so only the adapter is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPoint(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Point _point) {
        this.mPoint = _point;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
            // Because the flags are cleared inside the lock, bits that a concurrent setter adds
            // after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.adventure.point_detail.AdventureImagesAdapter imagesAdapter = mImagesAdapter;
        hu.peltafen.onkormanyzatom.data.model.adventure.Point point = mPoint;
        java.lang.String pointName = null;
        java.lang.String pointDescription = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null point both strings stay null and both texts are cleared.
                if (point != null) {
                    // read point.name
                    pointName = point.getName();
                    // read point.description
                    pointDescription = point.getDescription();
                }
        }
        // Uses the same mask as the read above, so the strings written here were computed in this
        // same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, pointDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.images, imagesAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagesAdapter
        flag 1 (0x2L): point
        flag 2 (0x4L): null
    flag mapping end*/
}
