/*
 * Concrete binding for the imprint detail screen: it maps fourteen view slots, keeps two more
 * views private (the root CoordinatorLayout and a title TextView), and renders an Imprint into
 * them. The setters for the adapter, the article and titleShown each raise one dirty bit (0x2, 0x4
 * and 0x8) and request a rebind, while invalidateAll raises 0x10 for a full pass. executeBindings
 * takes and clears mDirtyFlags under the lock, then derives values only for the groups whose mask
 * matches. Mask 0x14 covers the article, 0x18 covers titleShown and 0x12 covers the adapter, and
 * every mask includes the full-rebind bit. setVariable is the id-keyed entry point for generic
 * assignment.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ActivityImprintDetailBindingImpl extends ActivityImprintDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 13 are found by id; slots 0 to 6 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.scroll_content, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.images_container, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImprintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots; each index must agree with a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityImprintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.article.setTag(null);
        this.back.setTag(null);
        this.image.setTag(null);
        this.images.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every binding group runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings includes 0x10, so a full invalidate re-runs
                // all of them.
                mDirtyFlags = 0x10L;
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
        // Maps binding ids to setters: 28 itemDecoration, 24 imagesAdapter, 8 article, 63
        // titleShown; any other id returns false to tell the caller it was not handled.
        if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (24 == variableId) {
            setImagesAdapter((hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter) variable);
        }
        else if (8 == variableId) {
            setArticle((hu.peltafen.onkormanyzatom.data.model.Imprint) variable);
        }
        else if (63 == variableId) {
            setTitleShown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration) {
        // Stores the value without raising a dirty bit or requesting a rebind.
        this.mItemDecoration = itemDecoration;
    }
    public void setImagesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter ImagesAdapter) {
        this.mImagesAdapter = ImagesAdapter;
        synchronized(this) {
            // Bit 0x2 matches mask 0x12, so the next pass re-runs setAdapterBinding on images.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of property 24 before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setArticle(@Nullable hu.peltafen.onkormanyzatom.data.model.Imprint Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x4 matches mask 0x14, so the HTML, header image and both title TextViews
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitleShown(@Nullable java.lang.Boolean TitleShown) {
        this.mTitleShown = TitleShown;
        synchronized(this) {
            // Bit 0x8 matches mask 0x18, which re-runs the title fade.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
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
            // Snapshot and clear under the lock, so changes made during binding raise bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter imagesAdapter = mImagesAdapter;
        java.lang.String articleArticle = null;
        java.lang.String articleTitle = null;
        java.lang.Boolean titleShown = mTitleShown;
        java.lang.String articleImageUrl = null;
        float animateAlphaToTitleShownTransparentTitleShownVisible = 0;
        hu.peltafen.onkormanyzatom.data.model.Imprint article = mArticle;

        if ((dirtyFlags & 0x14L) != 0) {

                // A null article leaves the title, body and image URL null, and those nulls are
                // still pushed to the views.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.article
                    articleArticle = article.getArticle();
                    // read article.image
                    articleImageUrl = article.getImage();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // safeUnbox turns a null titleShown into false. Example: true gives alpha 1.0f,
                // while false or null gives 0.0f.
                boolean titleShownUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(titleShown);
            if((dirtyFlags & 0x18L) != 0) {
                if(titleShownUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read titleShown ? 1.0f : 0.0f
                animateAlphaToTitleShownTransparentTitleShownVisible = ((titleShownUnboxed) ? (1.0f) : (0.0f));
        }
        // Runs only on a full rebind, because the transparent WebView background and the back
        // button's default elevation depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.article.setBackgroundColor(getColorFromResource(this.article, R.color.transparent));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(
                this.back,
                this.back.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The article supplies the WebView HTML and the header image URL, and the same title
            // goes to both mboundView4 and toolbarTitle.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.article, articleArticle);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, articleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, articleTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs on an adapter change or a full rebind; a null adapter is passed through as it
            // is.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.images, imagesAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // On the first pass only 0x10 is set, yet this still runs with titleShown null and
            // fades the title to 0.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.toolbarTitle, animateAlphaToTitleShownTransparentTitleShownVisible, null);
        }
    }

}
