/*
 * Binds an Article.Category to a single TextView that is also the layout root: the category name
 * becomes the text, and its parsed text and background colors are applied to the view. setCategory
 * marks dirty flag 0x1 and schedules a rebind, while invalidateAll marks 0x2, which also sets the
 * elevation. executeBindings takes and clears the flags under the instance lock. It then updates
 * only the parts whose flags are set, so any number of setter calls before the scheduled rebind
 * collapse into one pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemArticleCategoryBindingImpl extends ListItemArticleCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemArticleCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the root, and slot 0 is the TextView passed to
        // the superclass as category.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemArticleCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.category.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here with 0x2, so the first pass
        // runs both the category block (mask 0x3) and the elevation block.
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
        // Only id 12 is accepted, the same id setCategory announces; any other id returns false
        // and changes nothing.
        if (12 == variableId) {
            setCategory((hu.peltafen.onkormanyzatom.data.model.Article.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.Article.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of zero, so nothing is observed and a field
        // change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryTextColor = 0;
        int categoryBackgroundColor = 0;
        java.lang.String categoryName = null;
        hu.peltafen.onkormanyzatom.data.model.Article.Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the text null and both colors 0, and those values are
                // still written to the view below.
                if (category != null) {
                    // read category.parseBackgroundColor()
                    categoryBackgroundColor = category.parseBackgroundColor();
                    // read category.name
                    categoryName = category.getName();
                    // read category.parseTextColor()
                    categoryTextColor = category.parseTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older devices the background is
            // left untinted.
            if (getBuildSdkInt() >= 21) {
                this.category.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(categoryBackgroundColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, categoryName);
            this.category.setTextColor(categoryTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.category, this.category.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
