/*
 * Renders a YouTube Snippet into a card row: the publish date goes to setDateText, the highest
 * thumbnail URL is loaded into a PlaceholderImageView, and the title goes into a TextView. The
 * card's elevation is set from R.dimen.default_elevation, but only on a full invalidation.
 * setSnippet, or setVariable with id 57, stores the snippet, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits, then chooses its steps by testing them
 * against 0x2 and 0x3.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemYoutubeBindingImpl extends ListItemYoutubeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all four slots come from the views mapBindings locates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting with every bit set keeps the binding pending until the constructor's invalidateAll
     * and the first pass reset it.
     */
    private long mDirtyFlags = -1L;

    public ListItemYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 4 views: slot 0 is the card, 1 the image, 2 the title and 3 the
        // date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags of the mapped views and attaches this binding to the root view.
        this.card.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so only 0x2 is pending; the next pass sets
            // the elevation and rewrites all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 57 is rejected with false.
        if (57 == variableId) {
            setSnippet((hu.peltafen.onkormanyzatom.data.model.youtube.Snippet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSnippet(@Nullable hu.peltafen.onkormanyzatom.data.model.youtube.Snippet Snippet) {
        this.mSnippet = Snippet;
        synchronized(this) {
            // Bit 0x1 marks only the snippet, so the next pass updates the three content views but
            // leaves the elevation alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so a change made during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date snippetpublishDate = null;
        java.lang.String snippetThumbnailURL = null;
        java.lang.String snippettitle = null;
        hu.peltafen.onkormanyzatom.data.model.youtube.Snippet snippet = mSnippet;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null snippet leaves the date, URL and title null, and those nulls are passed
                // on to the three views.
                if (snippet != null) {
                    // read snippet.publishDate
                    snippetpublishDate = snippet.getPublishDate();
                    // read snippet.highestThumbnailUrl
                    snippetThumbnailURL = snippet.getHighestThumbnailUrl();
                    // read snippet.title
                    snippettitle = snippet.getTitle();
                }
        }
        // Reached only after invalidateAll; for example, after setSnippet the flags are 0x1, and
        // 0x1 & 0x2 is 0, so the elevation step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        // Either bit rewrites the content views, so a full invalidation also refreshes them from
        // the current snippet.
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.date, snippetpublishDate);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, snippetThumbnailURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, snippettitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): snippet
        flag 1 (0x2L): null
    flag mapping end*/
}
