/*
 * Binds one Article to the even list row: title, creation date, an image chosen between thumbnail
 * and headline image, a category chip with text, colors and visibility, and an unread indicator.
 * setArticle marks flag 0x1, invalidateAll marks 0x2, and each schedules a rebind. executeBindings
 * clears the stored flags under the lock, reads everything it needs from the article, then writes
 * the views. Flags 0x4 to 0x20 never live in mDirtyFlags: they are set only on the local copy, to
 * record which branch of the viewed and thumbnail conditions applies.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemArticleEvenBindingImpl extends ListItemArticleEvenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_shadow_guide, 8);
        sViewsWithIds.put(R.id.card_shadow_guide, 9);
        sViewsWithIds.put(R.id.headline_container, 10);
        sViewsWithIds.put(R.id.shadow, 11);
    }
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemArticleEvenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 container, 1 card, 2 title, 3 date, 4 imageContainer, 5 the placeholder
        // image, 6 the category text, 7 indicator, then the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemArticleEvenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Views that got their slot through a binding tag have that tag cleared; the id-mapped
        // views in slots 8 to 11 are left alone.
        this.card.setTag(null);
        this.container.setTag(null);
        this.date.setTag(null);
        this.imageContainer.setTag(null);
        this.indicator.setTag(null);
        this.mboundView5 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass fills every view and
        // also sets all elevations.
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
        // Only id 8, the one setArticle announces, is accepted; any other id returns false.
        if (8 == variableId) {
            setArticle((hu.peltafen.onkormanyzatom.data.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable hu.peltafen.onkormanyzatom.data.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the superclass nothing is observed, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Article.Category articleCategory = null;
        java.lang.String imageUrl = null;
        java.lang.String articleThumbnail = null;
        boolean viewedIsNotNull = false;
        int articleCategoryId = 0;
        long articleCreatedLong = 0;
        int articleCategoryTextColor = 0;
        boolean thumbnailIsNull = false;
        java.lang.String articleCategoryName = null;
        int articleCategoryBackgroundColor = 0;
        java.lang.Boolean articleViewed = null;
        java.lang.String articleTitle = null;
        boolean notViewed = false;
        boolean indicatorVisible = false;
        boolean categoryVisible = false;
        hu.peltafen.onkormanyzatom.data.model.Article article = mArticle;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null article every value keeps its default: null strings and category, 0
                // for created, and null for viewed.
                if (article != null) {
                    // read article.category
                    articleCategory = article.getCategory();
                    // read article.thumbnail
                    articleThumbnail = article.getThumbnail();
                    // read article.created
                    articleCreatedLong = article.getCreated();
                    // read article.viewed
                    articleViewed = article.getViewed();
                    // read article.title
                    articleTitle = article.getTitle();
                }


                // A missing category leaves id 0, colors 0 and a null name; since 0 is not -2, the
                // chip still shows, with empty text.
                if (articleCategory != null) {
                    // read article.category.parseBackgroundColor()
                    articleCategoryBackgroundColor = articleCategory.parseBackgroundColor();
                    // read article.category.name
                    articleCategoryName = articleCategory.getName();
                    // read article.category.id
                    articleCategoryId = articleCategory.getId();
                    // read article.category.parseTextColor()
                    articleCategoryTextColor = articleCategory.parseTextColor();
                }
            // read (article.thumbnail == null)
            thumbnailIsNull = (articleThumbnail == null);
            // read (article.viewed != null)
            viewedIsNotNull = (articleViewed != null);


            // Only the local copy gets 0x20 or 0x10, and that choice decides below whether the
            // headline image is read.
            if (thumbnailIsNull) {
                        dirtyFlags |= 0x20L;
            }
            else {
                        dirtyFlags |= 0x10L;
            }
            if (viewedIsNotNull) {
                        dirtyFlags |= 0x8L;
            }
            else {
                        dirtyFlags |= 0x4L;
            }
            // read (article.category.id != -2)
            categoryVisible = articleCategoryId != -2;
        }


        // safeUnbox would turn a null Boolean into false, but this read happens only when viewed
        // is non-null (flag 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            // read !(article.viewed)
            notViewed = !androidx.databinding.ViewDataBinding.safeUnbox(articleViewed);
        }
        // The headline image is read only when the thumbnail is null, and stays null if the
        // article itself is null.
        if ((dirtyFlags & 0x20L) != 0) {
            if(article != null) {
                // read article.headlineImage
                imageUrl = article.getHeadlineImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read (article.viewed != null) ? !(article.viewed) : false
                indicatorVisible = viewedIsNotNull ? notViewed : false;
                // A non-null thumbnail takes precedence over the headline image; with both null,
                // the loader receives null.
                if (!thumbnailIsNull) {
                        // read article.thumbnail
                        imageUrl = articleThumbnail;
                }
        }
        else {
                imageUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Tinting needs API 21 or later; on older devices the chip keeps its original
            // background.
            if (getBuildSdkInt() >= 21) {
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(articleCategoryBackgroundColor));
            }

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.indicator, indicatorVisible);

            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView5, imageUrl);

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView6, categoryVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, articleCategoryName);
            this.mboundView6.setTextColor(articleCategoryTextColor);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns pixels; these four elevations are set only on passes that carry
            // 0x2, never on an article change alone.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, card.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.imageContainer, imageContainer.getResources().getDimension(R.dimen.dp_20));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.indicator, indicator.getResources().getDimension(R.dimen.dp_20));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView6, mboundView6.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a null article this passes 0 as the created value.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.date, articleCreatedLong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
        flag 2 (0x4L): article.viewed == null
        flag 3 (0x8L): article.viewed != null
        flag 4 (0x10L): article.thumbnail != null
        flag 5 (0x20L): article.thumbnail == null
    flag mapping end*/
}
