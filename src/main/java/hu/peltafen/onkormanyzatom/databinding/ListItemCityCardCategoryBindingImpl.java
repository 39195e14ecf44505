/*
 * Concrete binding for the city card category row. It resolves the layout's views once, records
 * which inputs changed in a bitmask, and on the next rebind pushes only the affected values into
 * the views. setCategory and setSelected each set their bit and request a rebind. executeBindings
 * snapshots the mask, derives the category id, text color and background drawable, and applies
 * them. The category drives the image, the selected flag drives the text color and background, and
 * the full-invalidation bit also applies card elevation.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemCityCardCategoryBindingImpl extends ListItemCityCardCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // content_container is located by view id into slot 4 of the bindings array, after the
        // four tagged views in slots 0 to 3; the array length of 5 passed to mapBindings must
        // cover that slot.
        sViewsWithIds.put(R.id.content_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ListItemCityCardCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCityCardCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them,
        // before the root itself is tagged with this binding.
        this.card.setTag(null);
        this.image.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit, but invalidateAll replaces the mask with just
        // 0x4. That is enough because 0x4 passes the 0x5 test, the 0x6 test and the elevation
        // test, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true after any setter or invalidation until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 12 goes to setCategory and 56 to setSelected, the same ids those
     * setters report through notifyPropertyChanged. Any other id returns false, and a non-null
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setCategory((hu.peltafen.onkormanyzatom.data.model.CityCardCategory) variable);
        }
        else if (56 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 under the lock shared with executeBindings, notifies
     * property listeners and schedules a rebind.
     */
    public void setCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.CityCardCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2; null is allowed and later binds as unselected.
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a setter that runs while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.CityCardCategory category = mCategory;
        long categoryId = 0;
        boolean selectedBoolean = false;
        java.lang.Boolean selected = mSelected;
        android.graphics.drawable.Drawable nameTextViewAndroidColorWhiteViewTextViewAndroidColorColorPrimaryDarkViewNameTextViewAndroidColorColorPrimaryDarkViewNameTextViewAndroidColorWhiteViewNameTextViewAndroidColorWhiteViewNameTextViewAndroidColorColorPrimaryDark = null;
        int nameTextViewAndroidColorWhiteViewTextViewAndroidColorColorPrimaryDark = 0;

        // Bits 0x1 and 0x4 both mean the category must be reread; a null category leaves
        // categoryId at 0, which is still passed to the image loader.
        if ((dirtyFlags & 0x5L) != 0) {



                if (category != null) {
                    // read category.id
                    categoryId = category.getId();
                }
        }
        // Example: setSelected(true) sets 0x2. Since 0x2 & 0x6 is nonzero, selected unboxes to
        // true, giving colorPrimaryDark text and a null background; since 0x2 & 0x5 is zero, the
        // image is not reloaded. Passing null or false gives white text and the gradient_main_bg
        // drawable instead.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(selected) ? @color/colorPrimaryDark : @color/white
                nameTextViewAndroidColorWhiteViewTextViewAndroidColorColorPrimaryDark = ((selectedBoolean) ? (getColorFromResource(name, R.color.colorPrimaryDark)) : (getColorFromResource(name, R.color.white)));
                // read safeUnbox(selected) ? null : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gradient_main_bg)
                nameTextViewAndroidColorWhiteViewTextViewAndroidColorColorPrimaryDarkViewNameTextViewAndroidColorColorPrimaryDarkViewNameTextViewAndroidColorWhiteViewNameTextViewAndroidColorWhiteViewNameTextViewAndroidColorColorPrimaryDark = ((selectedBoolean) ? (null) : ((android.graphics.drawable.Drawable)(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gradient_main_bg))));
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {



                // Runs only on full invalidation (bit 0x4), since elevation depends on no
                // variable; the dimension is resolved from the card's own resources.
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x5L) != 0) {



                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadCityCardTypeImage(this.image, categoryId);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Background and text color are applied together from the values computed above,
                // so both always reflect the same selected state.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, nameTextViewAndroidColorWhiteViewTextViewAndroidColorColorPrimaryDarkViewNameTextViewAndroidColorColorPrimaryDarkViewNameTextViewAndroidColorWhiteViewNameTextViewAndroidColorWhiteViewNameTextViewAndroidColorColorPrimaryDark);
                this.name.setTextColor(nameTextViewAndroidColorWhiteViewTextViewAndroidColorColorPrimaryDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): !selected ? @color/white
        flag 4 (0x10L): selected ? @color/colorPrimaryDark
        flag 5 (0x20L): !selected ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gradient_main_bg)
        flag 6 (0x40L): selected ? null
    flag mapping end*/
}
