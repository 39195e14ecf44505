/*
 * Fills a category card with the name of a ProblemCategory. setProblemCategory stores the model,
 * sets dirty bit 0x1 and schedules a rebind; invalidateAll, called from the constructor, sets bit
 * 0x2. executeBindings takes and clears the bits under the lock and reads the name when either bit
 * is set and the model is non-null. It applies the default elevation to the card only on 0x2. With
 * a null model the name view is given null.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory;

public class ListItemProblemCategoryBindingImpl extends ListItemProblemCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only main_container is looked up by id, into slot 2 of the three-slot bindings array.
        sViewsWithIds.put(R.id.main_container, 2);
    }

    public ListItemProblemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 card, 1 name text, 2 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemProblemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tags on the two views that are bound from data, then marks the root as owned
        // by this binding.
        this.card.setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough, because every 0x3 test also passes for 0x2.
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
        // Accepts only id 47; an object that is not a ProblemCategory makes the cast throw
        // ClassCastException.
        if (47 == variableId) {
            setProblemCategory((hu.peltafen.onkormanyzatom.data.model.ProblemCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblemCategory(@Nullable ProblemCategory ProblemCategory) {
        this.mProblemCategory = ProblemCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the views change, because requestRebind only schedules
        // executeBindings.
        notifyPropertyChanged(47);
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
            // Snapshotting and then resetting keeps a concurrent setProblemCategory from being
            // lost, because it sets 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.ProblemCategory problemCategory = mProblemCategory;
        java.lang.String problemCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (problemCategory != null) {
                    // read problemCategory.name
                    problemCategoryName = problemCategory.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: flags of 0x1 alone skip this elevation call but still update the name
            // below.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, problemCategoryName);
        }
    }
    // dirty flag
    // 0x1: problemCategory changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
