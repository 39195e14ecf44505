/*
 * Implements the video task binding: the task text goes to a text view, and a card gets an
 * elevation. setTask sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears the mask and reads the text when the task is non-null. It updates the text on either bit,
 * but the elevation only on the full-rebind bit 0x2.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventureVideoTaskBindingImpl extends FragmentAdventureVideoTaskBinding  {

    /**
     * No layout is included. The video container, warning text and player are found by id and go
     * into slots 3 to 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_container, 3);
        sViewsWithIds.put(R.id.youtube_warning_text, 4);
        sViewsWithIds.put(R.id.youtube_player, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * 6 slots: the highest index, 5, plus one.
     */
    public FragmentAdventureVideoTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is scrollContent. Slots 1 and 2 stay private, since they are only used for binding
     * here.
     */
    private FragmentAdventureVideoTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The full rebind is bit 0x2; any pending 0x1 is overwritten but still handled, because mask
     * 0x3 covers both.
     */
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

    /**
     * Only id 61 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setTask((hu.peltafen.onkormanyzatom.data.model.adventure.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the mask under the same lock as the read lets a setter called during the pass queue
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskText = null;
        hu.peltafen.onkormanyzatom.data.model.adventure.Task task = mTask;
        // task != null
        long taskJavaLangObjectNull = 0;

        taskJavaLangObjectNull = (!((task) == (null)) ? 0x1L : 0x0L);

        // Mask 0x3 means either bit, so setTask (0x1) and a full rebind (0x2) both refresh the
        // text. A null task leaves taskText null.
        if (((dirtyFlags & 0x3L) != 0)) {
            if(taskJavaLangObjectNull != 0) {
                    taskText = task.getTask();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskText);
        }
        // For example, after setTask alone, 0x1 & 0x2 is 0, so the card's elevation is left
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag: 0x1L task, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
