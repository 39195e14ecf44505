/*
 * Binds one Problem to a list card: setProblem stores the model and marks it dirty, and
 * executeBindings later copies its address, status, title and thumbnail into the card's views. Two
 * dirty bits are shared under the object's lock: 0x1 is set by setProblem and 0x2 by
 * invalidateAll, which the constructor calls so the first pass does everything. The card elevation
 * is applied only when 0x2 is set, while the texts and image are rewritten when either bit is set.
 * With a null Problem, null is passed to every text setter and to the image loader.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ListItemProblemBindingImpl extends ListItemProblemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the guideline is looked up by id, into slot 5 of the bindings array; the other
        // slots are filled from view tags, which the constructor then clears.
        sViewsWithIds.put(R.id.half_guide, 5);
    }

    public ListItemProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into 6 slots: 0 card, 1 image, 2 title, 3 the
        // category view that shows the address, 4 status, 5 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate the bound views; setRootTag then marks the root as owned
        // by this binding.
        this.card.setTag(null);
        this.category.setTag(null);
        this.image.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the elevation and all texts are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: replacing pending bits with 0x2 still covers a pending
                // 0x1, because every 0x3 test below also passes for 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is handled; any other id leaves the binding untouched and returns
        // false.
        if (46 == variableId) {
            setProblem((hu.peltafen.onkormanyzatom.data.model.Problem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblem(@Nullable hu.peltafen.onkormanyzatom.data.model.Problem Problem) {
        // The field is written before the flag so the next executeBindings reads the new model;
        // requestRebind only schedules that pass and does not run it here.
        this.mProblem = Problem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setProblem arriving during the pass sets
        // 0x1 again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String problemAddress = null;
        java.lang.String problemDisplayStatus = null;
        hu.peltafen.onkormanyzatom.data.model.Problem problem = mProblem;
        java.lang.String problemTitle = null;
        java.lang.String problemThumbnail = null;

        // 0x3 masks both bits: flags 0x1 after setProblem give 0x1, and flags 0x2 after
        // invalidateAll give 0x2, so either one enters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (problem != null) {
                    // read problem.address
                    problemAddress = problem.getAddress();
                    // read problem.displayStatus
                    problemDisplayStatus = problem.getDisplayStatus();
                    // read problem.title
                    problemTitle = problem.getTitle();
                    // read problem.thumbnail
                    problemThumbnail = problem.getThumbnail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Elevation depends only on a resource dimension, so it is reapplied on full rebinds
            // and skipped when only the Problem changes.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, problemAddress);
            // The thumbnail string goes to the custom load helper and is null when there is no
            // Problem.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, problemThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, problemDisplayStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, problemTitle);
        }
    }
    // dirty flag
    // 0x1: problem changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
