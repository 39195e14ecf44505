/*
 * Implements the QR task binding: the task's title and description fill two text views, and the
 * completed flag drives the visibility of two labels and one container. Setters set bit 0x1 or 0x2
 * in mDirtyFlags and request a rebind. executeBindings copies and clears the mask, reads the task
 * fields, then updates only the view groups whose bits are set. The constructor ends with
 * invalidateAll, so the first pass covers every view.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventureQrTaskBindingImpl extends FragmentAdventureQrTaskBinding  {

    /**
     * No layout is included. The preview container, camera preview and read image are found by id
     * and go into slots 6 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_container, 6);
        sViewsWithIds.put(R.id.camera_preview, 7);
        sViewsWithIds.put(R.id.read_image, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * mapBindings fills 9 slots, one more than the highest index used, 8.
     */
    public FragmentAdventureQrTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * scrollContent is slot 0. mboundView3 in slot 3 is kept private, since only its visibility is
     * bound.
     */
    private FragmentAdventureQrTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.completedLabel.setTag(null);
        this.completedTitle.setTag(null);
        this.description.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollContent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x4 still reaches both groups, because 0x4 & 0x5 and 0x4 & 0x6 are both
     * nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 15 and 61 map to completed and task; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCompleted((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setTask((hu.peltafen.onkormanyzatom.data.model.adventure.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleted(@Nullable java.lang.Boolean Completed) {
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the task bit, which the text group tests through mask 0x6.
     */
    @Override
    public void setTask(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and clearing the mask under one lock keeps any bit a setter sets mid-pass for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean completed = mCompleted;
        // task holds the title text from getTask, while task_ holds the Task object itself.
        java.lang.String task = null;
        java.lang.String description = null;
        hu.peltafen.onkormanyzatom.data.model.adventure.Task task_ = mTask;
        // task != null
        long taskJavaLangObjectNull = 0;

        taskJavaLangObjectNull = (!((task_) == (null)) ? 0x1L : 0x0L);

        // With a null Task both strings stay null, and the two text views are given null text.
        if (((dirtyFlags & 0x6L) != 0)) {
            if(taskJavaLangObjectNull != 0) {
                    task = task_.getTask();
                    description = task_.getDescription();
            }
        }

        // For example, setTask alone gives 0x2. Since 0x2 & 0x5 is 0 the visibility is left as is,
        // and since 0x2 & 0x6 is 2 both texts update.
        if ((dirtyFlags & 0x5L) != 0) {
                    hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.completedLabel, completed);
                    hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.completedTitle, completed);
                    hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView3, completed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, task);
        }
    }
    // dirty flag: 0x1L completed, 0x2L task, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
