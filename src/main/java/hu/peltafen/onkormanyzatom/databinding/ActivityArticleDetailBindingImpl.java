/*
 * Binds an article detail screen's views to an Article, an images adapter and a title-visibility
 * flag. Each of those three setters stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them and re-applies only the
 * view groups whose bits are set. The constructor maps the inflated layout into a 30-slot array,
 * hands most views to the superclass and keeps six as private fields. It then calls invalidateAll
 * so the first pass applies every group, including the one-time elevations and background color.
 * Reads and writes of the flags are synchronized on the binding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    /**
     * The layout has no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views without binding expressions to fixed slots 13 to 29 of the
     * bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CoordinatorLayout at slot 0 is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The slot 10 image view receives the sponsor image URL.
     */
    @Nullable
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView10;
    /**
     * The cards at slots 11 and 12 only get the default elevation, and only on the full bind.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView11;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    /**
     * The slot 4 category label takes its text, text color, background tint and visibility from
     * article.category.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The slot 5 view shows the article title, as does toolbarTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    static {
        sIncludes = null;
        // Slots 13 to 29 fit in the 30-slot array allocated by the public constructor, leaving
        // indices 0 to 12 for views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.scroll_content, 17);
        sViewsWithIds.put(R.id.date, 18);
        sViewsWithIds.put(R.id.images_container, 19);
        sViewsWithIds.put(R.id.youtube_container, 20);
        sViewsWithIds.put(R.id.youtube_warning_text, 21);
        sViewsWithIds.put(R.id.youtube_player, 22);
        sViewsWithIds.put(R.id.stream_container, 23);
        sViewsWithIds.put(R.id.stream_warning_text, 24);
        sViewsWithIds.put(R.id.stream_player, 25);
        sViewsWithIds.put(R.id.fake_stream_view, 26);
        sViewsWithIds.put(R.id.links_container, 27);
        sViewsWithIds.put(R.id.links_label, 28);
        sViewsWithIds.put(R.id.links_item_container, 29);
    }

    // 0x2: imagesAdapter, 0x4: article, 0x8: titleShown, 0x10: initial full bind
    private long mDirtyFlags = -1L;

    /**
     * This is the inflation entry point: it resolves all 30 view slots from root and passes the
     * filled array to the private constructor.
     */
    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. Each cast must match the view type at its slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[13]
                , (android.webkit.WebView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[26]
                , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[22]
                , (android.widget.TextView) bindings[21]
        );
        // Clears the tags that marked the bound views during mapping, so those views' tags are
        // left null.
        this.article.setTag(null);
        this.back.setTag(null);
        this.image.setTag(null);
        this.images.setTag(null);
        this.lead.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sponsorCard.setTag(null);
        this.toolbarTitle.setTag(null);
        // Attaches this binding to the root view so the static bind lookups can return it later.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x10, so the first pass runs every view group once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone satisfies every mask tested in
            // executeBindings (0x14, 0x18, 0x12 and 0x10).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged: 24 for the images
        // adapter, 8 for the article and 63 for the title flag; 28 goes to the item decoration. An
        // unknown id returns false and leaves every variable unchanged.
        if (28 == variableId) {
            // A variable of the wrong type throws ClassCastException at this cast.
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        } else if (24 == variableId) {
            setImagesAdapter((hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter) variable);
        } else if (8 == variableId) {
            setArticle((hu.peltafen.onkormanyzatom.data.model.Article) variable);
        } else if (63 == variableId) {
            setTitleShown((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration) {
        // Only stores the value: unlike the other setters, it sets no dirty bit and requests no
        // rebind.
        this.mItemDecoration = ItemDecoration;
    }

    @Override
    public void setImagesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter ImagesAdapter) {
        this.mImagesAdapter = ImagesAdapter;
        synchronized (this) {
            // Bit 0x2 selects only the adapter group in executeBindings (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        // Notifies the listeners registered on this binding before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setArticle(@Nullable hu.peltafen.onkormanyzatom.data.model.Article Article) {
        this.mArticle = Article;
        synchronized (this) {
            // Bit 0x4 drives every article-derived view through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTitleShown(@Nullable java.lang.Boolean TitleShown) {
        this.mTitleShown = TitleShown;
        synchronized (this) {
            // Bit 0x8 drives the toolbar title alpha through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter imagesAdapter = mImagesAdapter;
        // Reads each variable once into a local, so the whole pass uses the same values.
        java.lang.Boolean titleShown = mTitleShown;
        hu.peltafen.onkormanyzatom.data.model.Article article = mArticle;
        // others
        int articleCategoryParseBackgroundColor = 0;
        // These defaults stay in place when the article, its category or its sponsor image is
        // null, so the views then receive null text and color 0.
        float titleShownBooleanValueFloat0F1F = 0;
        java.lang.String articleCategoryName = null;
        java.lang.String articleSponsorImageUrl = null;
        int articleCategoryParseTextColor = 0;
        java.lang.String articleTitle = null;
        boolean ifArticleCategoryIdNeg2VisibleGoneVisibleGoneJavaLangString = false;
        java.lang.String articleHeadlineImage = null;
        java.lang.String articleLead = null;
        hu.peltafen.onkormanyzatom.data.model.Article.Category articleCategory = null;
        int articleCategoryId = 0;
        hu.peltafen.onkormanyzatom.data.model.Article.SponsorImage articleSponsorImage = null;
        java.lang.String articleArticle = null;
        boolean titleShownBoolean0 = false;

        // Runs when the article changed (0x4) or on the full bind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


                // A null article leaves every article-derived local at its default, which clears
                // the views below.
                if (article != null) {
                    // read article.category
                    articleCategory = article.getCategory();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.article
                    articleArticle = article.getArticle();
                    // read article.lead
                    articleLead = article.getLead();
                    // read article.sponsorImage
                    articleSponsorImage = article.getSponsorImage();
                    // read article.headlineImage
                    articleHeadlineImage = article.getHeadlineImage();
                }


                // With a null category the id stays 0, so 0 != -2 gives true and the category
                // label stays visible with null text. Only an id of exactly -2 hides it.
                if (articleCategory != null) {
                    // read article.category.parseBackgroundColor
                    articleCategoryParseBackgroundColor = articleCategory.parseBackgroundColor();
                    // read article.category.id
                    articleCategoryId = articleCategory.getId();
                    // read article.category.name
                    articleCategoryName = articleCategory.getName();
                    // read article.category.parseTextColor
                    articleCategoryParseTextColor = articleCategory.parseTextColor();
                }
                // The sponsor URL stays null when there is no sponsor image, and that null is
                // still passed to load for slot 10.
                if (articleSponsorImage != null) {
                    // read article.sponsorImage.url
                    articleSponsorImageUrl = articleSponsorImage.getUrl();
                }


                // read article.category.id != -2
                ifArticleCategoryIdNeg2VisibleGoneVisibleGoneJavaLangString = (articleCategoryId) != (-2);
        }

        // Runs when the title flag changed (0x8) or on the full bind. safeUnbox turns a null
        // Boolean into false, so an unset flag gives a target alpha of 0f, while true gives 1f.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read titleShown.booleanValue
                    titleShownBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(titleShown);
            if((dirtyFlags & 0x18L) != 0) {
                if(titleShownBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read titleShown.booleanValue ? 1f : 0f
                titleShownBooleanValueFloat0F1F = ((titleShownBoolean0) ? (1f) : (0f));
        }
        // Runs only on the full bind, because the transparent WebView background and the default
        // elevations come from resources and depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {

                this.article.setBackgroundColor(getColorFromResource(this.article, R.color.transparent));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, back.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView11, mboundView11.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView12, mboundView12.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView4, mboundView4.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.sponsorCard, sponsorCard.getResources().getDimension(R.dimen.default_elevation));
        }
        // Article group: the HTML body, headline and sponsor images, lead, category label and both
        // title views are refreshed together from the locals read above.
        if ((dirtyFlags & 0x14L) != 0) {

                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.article, articleArticle);
                hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, articleHeadlineImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, articleLead);
                hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView10, articleSponsorImageUrl);
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView4, ifArticleCategoryIdNeg2VisibleGoneVisibleGoneJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, articleCategoryName);
                this.mboundView4.setTextColor(articleCategoryParseTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, articleTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, articleTitle);
            // setBackgroundTintList exists only from API 21, so on older builds the category label
            // keeps its layout background and only its text color changes.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(articleCategoryParseBackgroundColor));
            }
        }
        // Adapter group: runs when the adapter was set (0x2) or on the full bind, and a null
        // adapter is passed through unchanged.
        if ((dirtyFlags & 0x12L) != 0) {

                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.images, imagesAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Passes the target alpha (1f when titleShown is true, 0f when it is false or
                // null) to animateAlphaTo for toolbarTitle.
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.toolbarTitle, titleShownBooleanValueFloat0F1F, null);
        }
    }
}
