/*
 * Shows a Task's task text in the row's name view, and applies default_elevation to the icon on a
 * full invalidate. setTask sets dirty bit 0x1 and invalidateAll sets bit 0x8; executeBindings uses
 * mask 0x9 for the text and 0x8 for the elevation. The start and end drawable setters only store
 * their values, and executeBindings reads neither of them.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemAdventurePointTaskBindingImpl extends ListItemAdventurePointTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // No expression here uses task_state, so it is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.task_state, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemAdventurePointTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAdventurePointTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 root layout, 1 icon, 2 name and 3 state, in the order the superclass
        // parameters expect.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskIcon.setTag(null);
        this.taskName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x8 alone, the only bit that applies
                // the icon elevation.
                mDirtyFlags = 0x8L;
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
        // Ids 61, 18 and 58 select setTask, setEndDrawable and setStartDrawable. The Integer casts
        // are unboxed into int, so a null value throws NullPointerException and a value of another
        // type throws ClassCastException.
        if (61 == variableId) {
            setTask((hu.peltafen.onkormanyzatom.data.model.adventure.Task) variable);
        }
        else if (18 == variableId) {
            setEndDrawable((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setStartDrawable((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 marks a new task and is OR-ed in to keep a pending 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and sends no notification, so a new value alone
     * does not trigger a pass.
     */
    public void setEndDrawable(int EndDrawable) {
        this.mEndDrawable = EndDrawable;
    }
    public void setStartDrawable(int StartDrawable) {
        this.mStartDrawable = StartDrawable;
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
        hu.peltafen.onkormanyzatom.data.model.adventure.Task task = mTask;
        java.lang.String taskTask = null;

        // Example: after setTask alone the flags are 0x1; 0x1 & 0x9 is nonzero, so the name
        // updates, while 0x1 & 0x8 is 0, so the elevation is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null task taskTask stays null, so the name view is given null text.
                if (task != null) {
                    // read task.task
                    taskTask = task.getTask();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.taskIcon, this.taskIcon.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskTask);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
