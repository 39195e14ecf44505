/*
 * Concrete binding that fills an odd-position article card from an Article. setArticle stores the
 * article, sets dirty flag 0x1, notifies listeners of property 8 and asks for a rebind;
 * invalidateAll sets flag 0x2 instead. executeBindings takes and clears the flags under the lock,
 * then reads the article and its category once. It derives the image URL, the unread indicator and
 * the category label, and pushes them into the views. Elevations are reapplied only on the
 * full-invalidation flag, while the other views are updated when either flag is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Article;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt;

public class ListItemArticleOddBindingImpl extends ListItemArticleOddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions take slots 8 to 11; slots 0 to 7 come from
        // tagged views.
        sViewsWithIds.put(R.id.image_shadow_guide, 8);
        sViewsWithIds.put(R.id.card_shadow_guide, 9);
        sViewsWithIds.put(R.id.headline_container, 10);
        sViewsWithIds.put(R.id.shadow, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemArticleOddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the eight tagged views (0 to 7) and the four id-only views (8 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemArticleOddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, 1 the card, 2 the title, 3 the date, 4 the image
        // container, 5 the image and 7 the indicator. Slot 6 has no field in the base class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.card.setTag(null);
        this.container.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        this.indicator.setTag(null);
        // Slot 6 is a TextView without an id, kept privately here; it shows the category name in
        // the category's colors.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding after the child tags are cleared; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings treats it like an article change and
                // also reapplies the elevations.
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
        // Variable id 8 is the article; other ids return false.
        if (8 == variableId) {
            setArticle((hu.peltafen.onkormanyzatom.data.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable hu.peltafen.onkormanyzatom.data.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Sets the flag under the same lock executeBindings uses to read and clear the flags,
            // so a call during a running pass leaves 0x1 for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 8; requestRebind then schedules executeBindings.
        notifyPropertyChanged(8);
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
            // Copies and clears the flags in one locked step, so flags raised by a later
            // setArticle survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int articleCategoryBackgroundColor = 0;
        long articleCreated = 0;
        boolean articleViewedNotNull = false;
        String articleCategoryName = null;
        String articleThumbnail = null;
        String articleTitle = null;
        String articleHeadlineImage = null;
        String articleImage = null;
        int articleCategoryId = 0;
        boolean articleCategoryIdNotMinus2 = false;
        Boolean articleViewed = null;
        boolean articleThumbnailNull = false;
        boolean articleNotViewed = false;
        boolean indicatorVisible = false;
        Article.Category articleCategory = null;
        int articleCategoryTextColor = 0;
        // Snapshot of the article used for the whole pass.
        Article article = mArticle;

        // Mask 0x3 covers an article change (0x1) or a full refresh (0x2); either one recomputes
        // every article-derived value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null article all reads are skipped: created stays 0, and title and viewed
                // stay null, so the indicator ends up hidden.
                if (article != null) {
                    // read article.category
                    articleCategory = article.getCategory();
                    // read article.thumbnail
                    articleThumbnail = article.getThumbnail();
                    // read article.created
                    articleCreated = article.getCreated();
                    // read article.viewed
                    articleViewed = article.getViewed();
                    // read article.title
                    articleTitle = article.getTitle();
                }

                // A null category leaves the id at 0, which differs from -2, so the label stays
                // visible with null text and text color 0.
                if (articleCategory != null) {
                    // read article.category.backgroundColor
                    articleCategoryBackgroundColor = articleCategory.parseBackgroundColor();
                    // read article.category.name
                    articleCategoryName = articleCategory.getName();
                    // read article.category.id
                    articleCategoryId = articleCategory.getId();
                    // read article.category.color
                    articleCategoryTextColor = articleCategory.parseTextColor();
                }
                // read article.thumbnail == null
                articleThumbnailNull = (articleThumbnail) == (null);
                // read article.viewed != null
                articleViewedNotNull = (articleViewed) != (null);
            // Sets local-only flags: 0x20 when the thumbnail is null, 0x10 otherwise. They decide
            // below whether the headline image is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleThumbnailNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Sets 0x8 when viewed is non-null and 0x4 when it is null; only the 0x8 case unboxes
            // viewed.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleViewedNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read article.category.id != -2
                articleCategoryIdNotMinus2 = articleCategoryId != -2;
        }
        // Unboxing runs only when viewed is known to be non-null.
        if((dirtyFlags & 0x8L) != 0) {
                // read !article.viewed
                articleNotViewed = !ViewDataBinding.safeUnbox(articleViewed);
        }
        // headlineImage is fetched only as the fallback for a missing thumbnail.
        if (((dirtyFlags & 0x20L) != 0) && (article != null)) {
                // read article.headlineImage
                articleHeadlineImage = article.getHeadlineImage();
        }
        // Example: viewed false gives indicatorVisible true, while viewed true or null gives
        // false. A null thumbnail with headlineImage h gives articleImage h; otherwise the
        // thumbnail wins.
        if((dirtyFlags & 0x3L) != 0) {

                // read article.viewed != null ? !article.viewed : false
                indicatorVisible = articleViewedNotNull ? articleNotViewed : false;
                // read article.thumbnail == null ? article.headlineImage : article.thumbnail
                articleImage = articleThumbnailNull ? articleHeadlineImage : articleThumbnail;
        }
        // Elevation dimensions are applied only on a full refresh (0x2), not on each article
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
            BindingAdapterKt.setElevationDependingBinding(this.imageContainer, this.imageContainer.getResources().getDimension(R.dimen.dp_20));
            BindingAdapterKt.setElevationDependingBinding(this.indicator, this.indicator.getResources().getDimension(R.dimen.dp_20));
            BindingAdapterKt.setElevationDependingBinding(this.mboundView6, this.mboundView6.getResources().getDimension(R.dimen.default_elevation));
        }
        // Text, image, indicator and category label are written whenever the article changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.setDateText(this.date, articleCreated);
            PlaceholderImageViewKt.load(this.image, articleImage);
            BindingAdapterKt.setVisibleBinding(this.indicator, indicatorVisible);
            // Category id -2 hides the label; any other id, including 0 for a missing category,
            // shows it.
            BindingAdapterKt.setVisibleBinding(this.mboundView6, articleCategoryIdNotMinus2);
            TextViewBindingAdapter.setText(this.mboundView6, articleCategoryName);
            this.mboundView6.setTextColor(articleCategoryTextColor);
            TextViewBindingAdapter.setText(this.title, articleTitle);
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                // Below API 21 the parsed category background color is not applied to the label.
                this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(articleCategoryBackgroundColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
