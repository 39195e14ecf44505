/*
 * Concrete binding for layout_answer_radio_button. It finds the container by id and the title by
 * tag, then keeps the title in step with the question's display text. setQuestion stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings swaps the flags out under the lock
 * and rewrites the title when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class LayoutAnswerRadioButtonBindingImpl extends LayoutAnswerRadioButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the container is mapped by id, to slot 2. The title is found by its tag in slot 1,
        // and the root takes slot 0.
        sViewsWithIds.put(R.id.radio_button_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAnswerRadioButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAnswerRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container comes from slot 2 and the title from slot 1, matching the base parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the title were both found by tag, so both tags are cleared before this
        // binding is stored on the root.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It makes the first pass write the title even if
                // setQuestion is never called.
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
        // Only id 51 is handled. Any other id returns false, and a value that is not a Question
        // throws a ClassCastException.
        if (51 == variableId) {
            setQuestion((hu.peltafen.onkormanyzatom.data.model.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable hu.peltafen.onkormanyzatom.data.model.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings does not lose this bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the title changes. The view is only updated when the
        // scheduled rebind runs.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionDisplayQuestion = null;
        hu.peltafen.onkormanyzatom.data.model.Question question = mQuestion;

        // 0x3 is the question bit plus the full-rebind bit. For example, after only setQuestion
        // the flags are 0x1, and 0x1 & 0x3 is 1, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null question the text stays null, and the title is set to null instead
                // of keeping its previous text.
                if (question != null) {
                    // read question.displayQuestion
                    questionDisplayQuestion = question.getDisplayQuestion();
                }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, questionDisplayQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
