/*
 * Binds an adventure Task to the AR task screen. setTask records a dirty bit and requests a
 * rebind, and executeBindings copies the task's description into lead and its task text into
 * title. No observable fields are registered, so changes inside the same Task object are not shown
 * until setTask or invalidateAll runs again. The AR image, start button and start label are only
 * looked up here and are given no values.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventureArTaskBindingImpl extends FragmentAdventureArTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no expressions; they take slots 3 to 5, after
        // scrollContent (0), title (1) and lead (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_ar, 3);
        sViewsWithIds.put(R.id.ar_image, 4);
        sViewsWithIds.put(R.id.start_label, 5);
    }

    /**
     * Bit 0x1 means the task was replaced, and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = 0xffffffff_ffffffffL;

    public FragmentAdventureArTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdventureArTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.lead.setTag(null);
        this.scrollContent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and discards any leftover bits, since 0x2 alone selects every branch
                // of executeBindings.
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
        // Only id 61 is accepted; any other id returns false.
        boolean variableSet = true;
        // 61: task
        if (61 == variableId) {
            setTask((hu.peltafen.onkormanyzatom.data.model.adventure.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Example: with dirtyFlags 0x1, 0x1 & 0x3 is nonzero, so both lead and title are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every local field id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTask arriving mid-pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // task
        hu.peltafen.onkormanyzatom.data.model.adventure.Task task = mTask;
        // task != null
        boolean taskJavaLangObjectNull = false;
        // task.task
        java.lang.String taskTask = null;
        // task.description
        java.lang.String taskDescription = null;

        // Mask 0x3 covers both a new task and a full invalidation, and both lead to the same
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read task != null
                    taskJavaLangObjectNull = (task) != (null);


                // A null task leaves both strings null, which clears both TextViews.
                if(taskJavaLangObjectNull) {


                        // read task.task
                        taskTask = task.getTask();
                        // read task.description
                        taskDescription = task.getDescription();
                }
        }
        // The same mask as above, so lead and title are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, taskDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, taskTask);
        }
    }
}
