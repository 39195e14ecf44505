/*
 * Keeps the slider layout in step with its Answer and Question. Each setter stores the value,
 * raises a dirty bit and requests a rebind, and executeBindings later writes only the views whose
 * bits are set. The answer drives the two range labels and the slider maximum, and the question
 * drives the title. The four views registered by id are exposed to callers but never written here.
 * mDirtyFlags is shared by the setters and executeBindings and is guarded by synchronizing on the
 * binding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class LayoutAnswerSliderBindingImpl extends LayoutAnswerSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.value, 5);
        sViewsWithIds.put(R.id.display_value, 6);
        sViewsWithIds.put(R.id.display_average_value_label, 7);
        sViewsWithIds.put(R.id.display_average_value, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutAnswerSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one for each view the binding knows about, before
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAnswerSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange is never
        // reached. Slots are passed in the base constructor's parameter order, not in slot order:
        // slot 8 becomes displayAverageValue and slot 2 becomes the slider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.slider.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces one full pass so the labels, slider and title are written even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both masks in executeBindings (0x5 and 0x6)
                // include, so every bound view is rewritten; the assignment also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a pass of executeBindings still has views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 routes to setAnswer and id 51 to setQuestion; any other id returns false and
        // changes nothing. A value of the wrong type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setAnswer((hu.peltafen.onkormanyzatom.data.model.Answer) variable);
        }
        else if (51 == variableId) {
            setQuestion((hu.peltafen.onkormanyzatom.data.model.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(@Nullable hu.peltafen.onkormanyzatom.data.model.Answer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 0x1 marks only the answer-dependent views; OR keeps any pending question or
            // full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 7 that setVariable accepts, then requestRebind
        // schedules the view update.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setQuestion(@Nullable hu.peltafen.onkormanyzatom.data.model.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs while the views
            // are being written raises a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer answerMinValue = null;
        java.lang.Integer answerMaxValue = null;
        int answerMaxValueAnswerMinValue = 0;
        java.lang.String answerDisplayMinValue = null;
        java.lang.String answerDisplayMaxValue = null;
        java.lang.String questionDisplayQuestion = null;
        hu.peltafen.onkormanyzatom.data.model.Answer answer = mAnswer;
        hu.peltafen.onkormanyzatom.data.model.Question question = mQuestion;

        // Runs when the answer changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null answer leaves all four values null, so both labels are cleared and the
                // slider maximum becomes 0. safeUnbox turns a null bound into 0: min 1 and max 10
                // give a range of 9, and a null min with max 5 gives 5.
                if (answer != null) {
                    // read answer.minValue
                    answerMinValue = answer.getMinValue();
                    // read answer.maxValue
                    answerMaxValue = answer.getMaxValue();
                    // read answer.displayMinValue
                    answerDisplayMinValue = answer.getDisplayMinValue();
                    // read answer.displayMaxValue
                    answerDisplayMaxValue = answer.getDisplayMaxValue();
                }


                // read answer.maxValue - answer.minValue
                answerMaxValueAnswerMinValue = (androidx.databinding.ViewDataBinding.safeUnbox(answerMaxValue)) - (androidx.databinding.ViewDataBinding.safeUnbox(answerMinValue));
        }
        // Runs when the question changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (question != null) {
                    // read question.displayQuestion
                    questionDisplayQuestion = question.getDisplayQuestion();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // displayMinValue fills the view in slot 3, and displayMaxValue fills the view in slot
            // 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, answerDisplayMinValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, answerDisplayMaxValue);
            // The maximum is the width of the range, not maxValue itself, and it is negative when
            // maxValue is below minValue.
            this.slider.setMax(answerMaxValueAnswerMinValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null question sets the title text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, questionDisplayQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): question
        flag 2 (0x4L): null
    flag mapping end*/
}
