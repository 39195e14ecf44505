/*
 * Binds an Article.Link to a row: its title goes into the TextView, and its image url goes to a
 * loader for the ImageView. setArticleLink marks flag 0x1 and invalidateAll marks 0x2, and both
 * schedule a rebind. After clearing the stored flags under the lock, executeBindings writes both
 * views if either flag is set. Flag 0x2 triggers no separate work here; it only forces a full
 * pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemArticleLinkBindingImpl extends ListItemArticleLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root RelativeLayout, held so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemArticleLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 linkImage, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemArticleLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linkImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting from flag 0x2 means the first pass writes both views even before any link is
        // set.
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
        // Only id 9, the one setArticleLink announces, is accepted.
        if (9 == variableId) {
            setArticleLink((hu.peltafen.onkormanyzatom.data.model.Article.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleLink(@Nullable hu.peltafen.onkormanyzatom.data.model.Article.Link ArticleLink) {
        this.mArticleLink = ArticleLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Article.Link articleLink = mArticleLink;
        java.lang.String articleLinkImageUrl = null;
        java.lang.String articleLinkTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null link leaves the title and image url null, and those nulls are still
                // written below.
                if (articleLink != null) {
                    // read articleLink.title
                    articleLinkTitle = articleLink.getTitle();
                    // read articleLink.imageUrl
                    articleLinkImageUrl = articleLink.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This loader is the one in BindingAdapterKt, not the PlaceholderImageView loader used
            // by the image rows.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.linkImage, articleLinkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleLinkTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleLink
        flag 1 (0x2L): null
    flag mapping end*/
}
