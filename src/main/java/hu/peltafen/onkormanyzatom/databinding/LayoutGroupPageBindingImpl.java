/*
 * Binds a QuestionGroup to a page made of a root RelativeLayout and two TextViews. The first
 * TextView shows the group's name formatted into the questionnaire_group_title string. The second
 * shows the group's description, or the questionnaire_description_dummy string when the
 * description is null or empty. setVariable or setGroup stores the group, sets a dirty bit and
 * asks for a rebind. executeBindings later copies and clears those bits under the object's lock,
 * rebuilds both strings and writes them to the views; the constructor's invalidateAll schedules
 * the first such pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class LayoutGroupPageBindingImpl extends LayoutGroupPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutGroupPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 slots, indexed by the
        // binding tags in the layout. This layout has no includes and no views found only by id,
        // so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGroupPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was used only to find the view, so it is cleared once the view is stored in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, replacing the all-ones start value, so the first pass writes both
        // texts even if no group is ever set.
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
        // Only id 20 is routed to setGroup; any other id changes nothing and returns false. A
        // value of a type other than QuestionGroup throws ClassCastException.
        if (20 == variableId) {
            setGroup((hu.peltafen.onkormanyzatom.data.model.QuestionGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable hu.peltafen.onkormanyzatom.data.model.QuestionGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 marks a new group; it is OR-ed in so that a pending 0x2 from invalidateAll
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Copying and clearing under the same lock the setters use means a setter that runs
            // during this pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.QuestionGroup group = mGroup;
        java.lang.String groupName = null;
        java.lang.String groupDescription = null;
        java.lang.String GroupName1 = null;
        java.lang.String GroupDescriptionGroupDescriptionEmptyMboundView2AndroidStringQuestionnaireGro1 = null;
        boolean groupDescriptionNotEmpty = false;

        // Mask 0x3 covers both the group bit and the full-invalidate bit, so either one rebuilds
        // the texts; after setGroup alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group, name and description stay null, so the title is formatted
                // with a null argument and the description falls back to the dummy string.
                // Example: a description of "" gives the dummy string, while "Parks" is shown as
                // is.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.description
                    groupDescription = group.getDescription();
                }


                // read @{mboundView1.resources.getString(R.string.questionnaire_group_title, group.name)}
                GroupName1 = mboundView1.getResources().getString(R.string.questionnaire_group_title, groupName);
                // read !group.description.empty
                groupDescriptionNotEmpty = !TextUtils.isEmpty(groupDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(groupDescriptionNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read !group.description.empty ? group.description : @{mboundView2.resources.getString(R.string.questionnaire_description_dummy)}
            GroupDescriptionGroupDescriptionEmptyMboundView2AndroidStringQuestionnaireGro1 = groupDescriptionNotEmpty ? groupDescription : mboundView2.getResources().getString(R.string.questionnaire_description_dummy);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, GroupName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, GroupDescriptionGroupDescriptionEmptyMboundView2AndroidStringQuestionnaireGro1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
