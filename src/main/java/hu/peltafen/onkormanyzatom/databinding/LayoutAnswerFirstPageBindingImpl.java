/*
 * Shows a questionnaire's name and description in two TextViews and substitutes the
 * questionnaire_description_dummy string whenever either value is null or empty. setQuestionnaire
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings copies and clears the bits under the
 * lock, then resolves both texts and writes them together. No fields are observed, so a change
 * made inside the same Questionnaire object shows only after setQuestionnaire or invalidateAll is
 * called again.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.R;

public class LayoutAnswerFirstPageBindingImpl extends LayoutAnswerFirstPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutAnswerFirstPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for the root and one for each of the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAnswerFirstPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setQuestionnaire((hu.peltafen.onkormanyzatom.data.model.Questionnaire) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestionnaire(@Nullable hu.peltafen.onkormanyzatom.data.model.Questionnaire Questionnaire) {
        this.mQuestionnaire = Questionnaire;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
        java.lang.String descriptionDescriptionJavaLangStringR = null;
        java.lang.String nameNameJavaLangStringR = null;
        java.lang.String descriptionDescription = null;
        java.lang.String nameName = null;
        boolean descriptionIsEmptyDescription = false;
        boolean nameIsEmptyName = false;
        hu.peltafen.onkormanyzatom.data.model.Questionnaire questionnaire = mQuestionnaire;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null questionnaire leaves both strings null, and the empty checks below then
                // choose the placeholder for both fields.
                if (questionnaire != null) {
                    // read questionnaire.description
                    descriptionDescription = questionnaire.getDescription();
                    // read questionnaire.name
                    nameName = questionnaire.getName();
                }


                // TextUtils.isEmpty treats null and the empty string alike; a Questionnaire with
                // name "Survey" and a null description shows Survey and the placeholder.
                descriptionIsEmptyDescription = TextUtils.isEmpty(descriptionDescription);
                nameIsEmptyName = TextUtils.isEmpty(nameName);
            // These bits go only into the local copy and record which branch each field took;
            // mDirtyFlags is not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionIsEmptyDescription) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nameIsEmptyName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // empty values fall back to the placeholder string
                descriptionDescriptionJavaLangStringR = ((descriptionIsEmptyDescription) ? (mboundView2.getResources().getString(R.string.questionnaire_description_dummy)) : (descriptionDescription));
                // The resource is resolved through the target view's resources, and both fields
                // fall back to the same questionnaire_description_dummy string.
                nameNameJavaLangStringR = ((nameIsEmptyName) ? (mboundView1.getResources().getString(R.string.questionnaire_description_dummy)) : (nameName));
        }

        // Both TextViews are written in one step, so a change to either field rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nameNameJavaLangStringR);
            TextViewBindingAdapter.setText(this.mboundView2, descriptionDescriptionJavaLangStringR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionnaire
        flag 1 (0x2L): null
        flag 2 (0x4L): questionnaire.description empty
        flag 3 (0x8L): questionnaire.description not empty
        flag 4 (0x10L): questionnaire.name empty
        flag 5 (0x20L): questionnaire.name not empty
    flag mapping end*/
}
