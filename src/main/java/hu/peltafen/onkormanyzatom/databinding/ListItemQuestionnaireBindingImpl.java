/*
 * Fills one questionnaire row from the bound Questionnaire using a dirty-flag bitmask.
 * setQuestionnaire and invalidateAll set a flag and request a rebind. executeBindings later takes
 * and clears the flags under the object's lock and updates only the views those flags cover. The
 * card's elevation is applied only on a full invalidation, while the image, title and date follow
 * every questionnaire change. The constructor ends with invalidateAll, so the first pass fills
 * every view.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Binds a Questionnaire into its list row: image, name and display date.
 */
public class ListItemQuestionnaireBindingImpl extends ListItemQuestionnaireBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array, which the private
        // constructor unpacks by index: 0 card, 1 image, 2 title, 3 date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that located the views are no longer needed once mapped, so they are cleared.
        this.card.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding, so a later lookup on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Since executeBindings tests 0x3 as
                // well as 0x2, this full rebind also refreshes the questionnaire views.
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
        // Only this one id is accepted; any other id returns false. The value is cast without a
        // check, so an object of another type throws ClassCastException.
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
            // ORed in, so a pending full rebind (0x2) is kept alongside the questionnaire flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step. A setQuestionnaire that arrives during
            // the pass sets a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionnaireName = null;
        java.lang.String questionnaireImageUrl = null;
        java.lang.String questionnaireDisplayDate = null;
        // Read once, so all three values come from the same object even if the field is replaced
        // meanwhile.
        hu.peltafen.onkormanyzatom.data.model.Questionnaire questionnaire = mQuestionnaire;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null questionnaire all three values stay null and are still passed to the
                // image loader and text views below.
                if (questionnaire != null) {
                    // read questionnaire.name
                    questionnaireName = questionnaire.getName();
                    // read questionnaire.imageUrl
                    questionnaireImageUrl = questionnaire.getImageUrl();
                    // read questionnaire.displayDate
                    questionnaireDisplayDate = questionnaire.getDisplayDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // On the first pass the flags are 0x2, so this runs and the 0x3 block below runs too.
            // A later setQuestionnaire gives 0x1, so only the image and texts are refreshed.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, questionnaireImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, questionnaireName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, questionnaireDisplayDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionnaire
        flag 1 (0x2L): null
    flag mapping end*/
}
