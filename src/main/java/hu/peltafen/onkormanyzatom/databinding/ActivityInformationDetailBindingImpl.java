/*
 * Concrete binding that fills the information detail screen from an InformationDetail. The title
 * goes to a private TextView, the headline image URL to the PlaceholderImageView, and the article
 * HTML to the WebView. setDetail raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings
 * takes and clears mDirtyFlags under the lock, reads the detail when mask 0x3 matches, and sets
 * the WebView's transparent background only on a full rebind. mapBindings places the views into
 * nine slots.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by id; slots 0 to 3 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.links_container, 5);
        sViewsWithIds.put(R.id.links_label, 6);
        sViewsWithIds.put(R.id.links_item_container, 7);
        sViewsWithIds.put(R.id.back, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * All bits stay set until invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots; each index must match a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.article.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a full pass so the background, HTML, image and title are applied once.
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
        // 16 is the detail id; any other id returns false.
        if (16 == variableId) {
            setDetail((hu.peltafen.onkormanyzatom.data.model.InformationDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable hu.peltafen.onkormanyzatom.data.model.InformationDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 matches mask 0x3, so the next pass re-reads the detail.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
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
            // Snapshot and clear under the lock, so a setDetail call made during binding raises
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.InformationDetail detail = mDetail;
        java.lang.String detailTitle = null;
        boolean detailArticleIsNull = false;
        java.lang.String detailArticle = null;
        java.lang.String detailHeadlineImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail all three strings stay null and are still pushed, which
                // blanks the title and passes null to both loaders.
                if (detail != null) {
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.headlineImageUrl
                    detailHeadlineImageUrl = detail.getHeadlineImageUrl();
                    // read detail.article
                    detailArticle = detail.getArticle();
                }


                // read detail.article == null
                detailArticleIsNull = (detailArticle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailArticleIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Depends on no variable, so it runs only when invalidateAll has set 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.article.setBackgroundColor(getColorFromResource(this.article, R.color.transparent));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setDetail alone the flags are 0x1, which matches 0x3, so these three
            // run while the background step is skipped.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlWithBinding(this.article, detailArticle);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, detailHeadlineImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailTitle);
        }
    }

}
