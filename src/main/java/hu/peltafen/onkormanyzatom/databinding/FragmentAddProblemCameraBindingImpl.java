/*
 * Builds the camera-screen binding from an inflated view tree and applies its only binding: a
 * default elevation on the close button, the take-photo button, an inner LinearLayout and the root
 * CardView. The layout has no variables, so the single dirty bit 0x1 is set only by invalidateAll.
 * invalidateAll runs at the end of the constructor and again on any later call. executeBindings
 * therefore repeats the same elevation calls after each of these calls.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;

public class FragmentAddProblemCameraBindingImpl extends FragmentAddProblemCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without binding expressions get id entries; slots 0 to 3 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.camera_preview, 4);
        sViewsWithIds.put(R.id.photo, 5);
        sViewsWithIds.put(R.id.open_camera, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAddProblemCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddProblemCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the top of the mapped tree, becomes the root CardView field.
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.close.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.takePhoto.setTag(null);
        // Here root is the constructor's View parameter, which hides the CardView field; this.root
        // two lines up is the field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so an invalidateAll from another thread
        // during the updates is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapterKt.setElevationDependingBinding(this.close, close.getResources().getDimension(R.dimen.default_elevation));
                BindingAdapterKt.setElevationDependingBinding(this.mboundView1, mboundView1.getResources().getDimension(R.dimen.default_elevation));
                // root here resolves to the CardView field, since executeBindings has no parameter
                // of that name; getDimension gives pixels as a float.
                BindingAdapterKt.setElevationDependingBinding(this.root, root.getResources().getDimension(R.dimen.default_elevation));
                BindingAdapterKt.setElevationDependingBinding(this.takePhoto, takePhoto.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
