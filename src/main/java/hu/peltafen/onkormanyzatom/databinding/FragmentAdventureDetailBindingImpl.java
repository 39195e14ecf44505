/*
 * Binds the adventure detail layout to an Adventure and an ArticleImagesAdapter. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and writes only the views they cover. Bit 0x1 covers
 * the adapter, 0x2 the adventure, and 0x4 is a full refresh set by invalidateAll, which the
 * constructor calls so the first pass writes every view. The three texts come from the adventure,
 * the images list gets the adapter, and the explore-points view gets an elevation read from a
 * dimension resource.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventureDetailBindingImpl extends FragmentAdventureDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no expression are found by id, at slots 6 to 8; slots 0
        // to 5 hold the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.scroll_content, 7);
        sViewsWithIds.put(R.id.images_container, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentAdventureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, one for each indexed view from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAdventureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            );
        this.description.setTag(null);
        this.explorePoints.setTag(null);
        this.images.setTag(null);
        this.lead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass with only 0x4 set, so the texts are written even while adventure
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask in executeBindings
                // (0x6, 0x4 and 0x5).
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
        // Id 24 goes to imagesAdapter and id 6 to adventure; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        // imagesAdapter
        if (24 == variableId) {
            setImagesAdapter((hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter) variable);
        }
        // adventure
        else if (6 == variableId) {
            setAdventure((hu.peltafen.onkormanyzatom.data.model.adventure.Adventure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter _imagesAdapter) {
        this.mImagesAdapter = _imagesAdapter;
        synchronized(this) {
            // For example, after only this setter the flags are 0x1, so only the 0x5 block runs:
            // the images list is rebound and the texts are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdventure(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Adventure _adventure) {
        this.mAdventure = _adventure;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 masks, so the three texts are rewritten while the
            // adapter and the elevation are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps bits set by a setter during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter imagesAdapter = mImagesAdapter;
        hu.peltafen.onkormanyzatom.data.model.adventure.Adventure adventure = mAdventure;
        java.lang.String adventureName = null;
        java.lang.String adventureDescription = null;
        java.lang.String adventureLead = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null adventure leaves all three strings null, so the views are cleared rather
                // than keeping old text.
                if (adventure != null) {
                    // read adventure.name
                    adventureName = adventure.getName();
                    // read adventure.description
                    adventureDescription = adventure.getDescription();
                    // read adventure.lead
                    adventureLead = adventure.getLead();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The elevation depends on no variable, so it is applied only on a full refresh.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.explorePoints, this.explorePoints.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, adventureDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, adventureLead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adventureName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.images, imagesAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagesAdapter
        flag 1 (0x2L): adventure
        flag 2 (0x4L): null
    flag mapping end*/
}
