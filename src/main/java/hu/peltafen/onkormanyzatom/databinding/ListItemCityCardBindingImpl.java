/*
 * Concrete binding that fills a city card from a CityCard and a placeholder Drawable. setCard and
 * setCategoryImage each store their value, set their own dirty flag (0x1 or 0x2), notify their
 * property id and request a rebind; invalidateAll sets 0x4. executeBindings takes and clears the
 * flags under the lock. It recomputes card-derived values for 0x1 or 0x4, the placeholder for 0x2
 * or 0x4, and the card elevation only for 0x4. Changing only the placeholder therefore leaves the
 * texts and the image URL untouched.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.CityCard;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt;

public class ListItemCityCardBindingImpl extends ListItemCityCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the layout has a bound expression, so no id-only views need mapping.
        sViewsWithIds = null;
    }

    public ListItemCityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the card view, 1 the image, 2 the title, 3 the distance and 4 the category
        // name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.categoryName.setTag(null);
        this.distance.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It is included in both masks 0x5 and 0x6, so every
                // value is rebound.
                mDirtyFlags = 0x4L;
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
        // Id 10 is the card and id 13 the category image; any other id returns false.
        if (10 == variableId) {
            setCard((hu.peltafen.onkormanyzatom.data.model.CityCard) variable);
        }
        else if (13 == variableId) {
            setCategoryImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable hu.peltafen.onkormanyzatom.data.model.CityCard Card) {
        this.mCard = Card;
        // Flags are changed under the same lock that executeBindings uses to take and clear them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCategoryImage(@Nullable android.graphics.drawable.Drawable CategoryImage) {
        this.mCategoryImage = CategoryImage;
        // Only 0x2 is raised, so the next pass updates just the placeholder unless other flags are
        // also set.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Copies and resets in one locked step, so setters called during the pass keep their
            // flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float cardDistanceAlpha = 0;
        String cardTitle = null;
        Drawable categoryImage = mCategoryImage;
        CityCard card = mCard;
        boolean cardThumbnailNull = false;
        String cardThumbnail = null;
        String cardImage = null;
        String cardImageUrl = null;
        double cardDistance = 0.0;
        String cardCategoryName = null;
        boolean cardDistanceZero = false;
        String cardDistanceString = null;

        // 0x5 means the card changed or everything was invalidated. The distance string is
        // formatted from smart_map_distance with the raw double, even for a null card.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null card leaves the title, thumbnail and category name null and the distance
                // at 0.0.
                if (card != null) {
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.thumbnail
                    cardThumbnail = card.getThumbnail();
                    // read card.categoryName
                    cardCategoryName = card.getCategoryName();
                    // read card.distance
                    cardDistance = card.getDistance();
                }
                // read card.thumbnail == null
                cardThumbnailNull = (cardThumbnail) == (null);
                // read card.distance == 0d
                cardDistanceZero = (cardDistance) == (0.0);
                // read @string/smart_map_distance
                cardDistanceString = this.distance.getResources().getString(R.string.smart_map_distance, cardDistance);
            // Local flag 0x10 marks a missing thumbnail, so the full image is read below; 0x8
            // marks a present one.
            if((dirtyFlags & 0x5L) != 0) {
                if(cardThumbnailNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Sets 0x40 when the distance is exactly 0.0 and 0x20 otherwise; only the alpha
            // depends on this choice.
            if((dirtyFlags & 0x5L) != 0) {
                if(cardDistanceZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read card.distance == 0d ? 0f : 1f
                cardDistanceAlpha = cardDistanceZero ? 0.0f : 1.0f;
        }
        // card.getImage() is called only when there is no thumbnail.
        if (((dirtyFlags & 0x10L) != 0) && (card != null)) {
                // read card.image
                cardImage = card.getImage();
        }

        // Example: a null thumbnail with image i gives cardImageUrl i; a non-null thumbnail wins
        // over the image.
        if ((dirtyFlags & 0x5L) != 0) {

                // read card.thumbnail == null ? card.image : card.thumbnail
                cardImageUrl = cardThumbnailNull ? cardImage : cardThumbnail;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The card elevation is applied only on a full refresh.
            BindingAdapterKt.setElevationDependingBinding(this.cardView, this.cardView.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, cardCategoryName);
            TextViewBindingAdapter.setText(this.distance, cardDistanceString);
            // Example: a distance of 0.0, or no card at all, targets alpha 0f; any other distance
            // targets 1f.
            BindingAdapterKt.animateAlphaTo(this.distance, cardDistanceAlpha, null);
            PlaceholderImageViewKt.load(this.image, cardImageUrl);
            TextViewBindingAdapter.setText(this.title, cardTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder follows categoryImage alone and is also reapplied on a full refresh.
            PlaceholderImageViewKt.setPlaceholderDrawable(this.image, categoryImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): categoryImage
        flag 2 (0x4L): null
        flag 3 (0x8L): card.thumbnail == null ? card.image : card.thumbnail
        flag 4 (0x10L): card.thumbnail == null ? card.image : card.thumbnail
        flag 5 (0x20L): card.distance == 0d ? 0f : 1f
        flag 6 (0x40L): card.distance == 0d ? 0f : 1f
    flag mapping end*/
}
