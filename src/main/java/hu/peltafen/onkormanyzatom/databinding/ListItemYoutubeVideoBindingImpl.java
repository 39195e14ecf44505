/*
 * Renders a YoutubeVideo into a card row: its publishedAt value goes to setDateText, its thumbnail
 * URL is loaded into a PlaceholderImageView, and its title goes into a TextView. The card's
 * elevation comes from R.dimen.default_elevation and is applied only on a full invalidation.
 * setVideo, or setVariable with id 75, stores the video, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits, then tests them against 0x2 and 0x3 to decide
 * which views to write.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemYoutubeVideoBindingImpl extends ListItemYoutubeVideoBinding {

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

    public ListItemYoutubeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 4 views: slot 0 is the card, 1 the image, 2 the title and 3 the
        // date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemYoutubeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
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
            // The value is assigned rather than ORed, so the next pass sees only 0x2, which sets
            // the elevation and rewrites the content views.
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
        // Any id other than 75 is rejected with false.
        if (75 == variableId) {
            setVideo((hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x1 marks only the video, so the elevation step is skipped on the pass this
            // triggers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videotitle = null;
        // This is a primitive long, so with no video it stays 0 and setDateText receives 0 rather
        // than null.
        long videopublishedAt = 0;
        java.lang.String videothumbnailImageUrl = null;
        hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo video = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null video leaves the title and URL null and publishedAt at 0, and those
                // values still reach the views.
                if (video != null) {
                    // read video.title
                    videotitle = video.getTitle();
                    // read video.publishedAt
                    videopublishedAt = video.getPublishedAt();
                    // read video.thumbnailImageUrl
                    videothumbnailImageUrl = video.getThumbnailImageUrl();
                }
        }
        // Reached only after invalidateAll; for example, after setVideo the flags are 0x1, and 0x1
        // & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        // Either bit rewrites the date, image and title from the current video.
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.date, videopublishedAt);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, videothumbnailImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videotitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
