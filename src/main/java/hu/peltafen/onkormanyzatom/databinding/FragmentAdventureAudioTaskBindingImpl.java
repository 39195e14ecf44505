/*
 * Shows an adventure Task's task text in the one TextView of the audio task layout that has an
 * expression. setTask and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings clears those bits and writes the text. The play icon and seek bar are looked up
 * but get no values here. No observable fields are registered, so changes inside the same Task
 * need another setTask before they show.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventureAudioTaskBindingImpl extends FragmentAdventureAudioTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // play and audio_seek_bar have ids but no expressions; they take slots 2 and 3, after the
        // root (0) and the text view (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play, 2);
        sViewsWithIds.put(R.id.audio_seek_bar, 3);
    }
    /**
     * Tagged text view at slot 1 with no public field; it is the only view executeBindings writes
     * to.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 means the task was replaced, and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = 0xffffffff_ffffffffL;

    public FragmentAdventureAudioTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdventureAudioTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollContent.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the task text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, since 0x2 alone selects every branch of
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
            // Example: with dirtyFlags 0x1, 0x1 & 0x3 is nonzero, so the text view is refreshed.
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
            // pass.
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

        if ((dirtyFlags & 0x3L) != 0) {



                    // read task != null
                    taskJavaLangObjectNull = (task) != (null);
                // A null task leaves taskTask null, which clears the text.
                if (taskJavaLangObjectNull) {


                    // read task.task
                    taskTask = task.getTask();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new task or a full invalidation, the only two bits in use.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskTask);
        }
    }
}
