/*
 * Fills an adventure card from an Adventure: the title and lead texts, a headline image loaded
 * through the PlaceholderImageView helper, and three icons whose visibility follows the completed
 * and downloaded flags. The download icon is driven by the negation of the flag that drives the
 * delete icon, so exactly one of the two is visible. The card's elevation is applied only on a
 * full invalidate, while a new adventure reruns only the data-dependent writes. The setter,
 * invalidateAll and executeBindings share mDirtyFlags under the object's lock.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemAdventureBindingImpl extends ListItemAdventureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No expression in executeBindings uses refresh, so mapBindings finds it by its view id
        // and stores it in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemAdventureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemAdventureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 card, 1 image, 2 title, 3 lead, 4 cup, 5 download, 6 delete and 7
        // refresh. The superclass takes cup, delete, download in a different order, so each index
        // must match its parameter position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.cup.setTag(null);
        this.delete.setTag(null);
        this.download.setTag(null);
        this.image.setTag(null);
        this.lead.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit and is the only bit that reapplies the card
                // elevation.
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
        // Only id 6 is routed to setAdventure; any other id returns false and changes nothing.
        if (6 == variableId) {
            setAdventure((hu.peltafen.onkormanyzatom.data.model.adventure.Adventure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdventure(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Adventure Adventure) {
        this.mAdventure = Adventure;
        synchronized(this) {
            // Bit 0x1 marks a new adventure; OR-ing keeps a pending full invalidate.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.adventure.Adventure adventure = mAdventure;
        java.lang.String adventureName = null;
        java.lang.String adventureHeadlineImage = null;
        java.lang.String adventureLead = null;
        // These start out false, so with a null adventure the cup and delete icons are hidden and
        // the download icon is shown.
        boolean adventureCompleted = false;
        boolean adventureDownloaded = false;
        boolean adventureNotDownloaded = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null-safe reads: when adventure is null the strings stay null, and the negated
                // downloaded flag is still computed, giving true.
                if (adventure != null) {
                    // read adventure.name
                    adventureName = adventure.getName();
                    // read adventure.headlineImage
                    adventureHeadlineImage = adventure.getHeadlineImage();
                    // read adventure.lead
                    adventureLead = adventure.getLead();
                    // read adventure.completed
                    adventureCompleted = adventure.getCompleted();
                    // read adventure.downloaded
                    adventureDownloaded = adventure.getDownloaded();
                }


            // read !adventure.downloaded
            adventureNotDownloaded = !adventureDownloaded;
        }
        // Example: after setAdventure alone the flags are 0x1; 0x1 & 0x2 is 0, so the elevation is
        // skipped, while the 0x3 block below still runs. The constructor's pass has flag 0x2, so
        // both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {




            {

                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.default_elevation));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.cup, adventureCompleted);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.delete, adventureDownloaded);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.download, adventureNotDownloaded);
            // The headline image string is passed on unchanged, including null; how a missing
            // image is shown is left to the load helper.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, adventureHeadlineImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, adventureLead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, adventureName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
