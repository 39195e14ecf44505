/*
 * Concrete binding for activity_adventure_detail that keeps the placeholder image in slot 1
 * showing the current adventure's headline image. Two dirty bits drive it: 0x1 comes from
 * setAdventure and 0x2 from invalidateAll. The constructor calls invalidateAll after mapping the
 * 18-slot view array and clearing the root and image tags. executeBindings snapshots and clears
 * the bits under the lock; if either was set, it reads getHeadlineImage from the adventure, or
 * keeps null when there is none, and hands the result to PlaceholderImageViewKt.load.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityAdventureDetailBindingImpl extends ActivityAdventureDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 17; slots 0 and 1, the root and the image, are absent here and get
     * their tags cleared in the constructor instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.inset_view, 5);
        sViewsWithIds.put(R.id.fragment_container_shadow, 6);
        sViewsWithIds.put(R.id.task_container, 7);
        sViewsWithIds.put(R.id.task_fragments_container, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.navigation_button_container, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.btn1, 12);
        sViewsWithIds.put(R.id.btn2, 13);
        sViewsWithIds.put(R.id.btn3, 14);
        sViewsWithIds.put(R.id.btn4, 15);
        sViewsWithIds.put(R.id.btn5, 16);
        sViewsWithIds.put(R.id.btn6, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The image that executeBindings loads into, held privately because the base class has no
     * field for it.
     */
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView1;

    public ActivityAdventureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover indexes 0 to 17, with btn6 in the highest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAdventureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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

    /**
     * Returns false for any id other than BR.adventure (6), so a caller setting a variable this
     * layout lacks can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (hu.peltafen.onkormanyzatom.BR.adventure == variableId) {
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
            // OR keeps any pending 0x2 bit, where a plain assignment would drop a full rebind
            // requested before this call.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change even when the same object is set again, since nothing
        // compares the old and new values.
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.adventure);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and cleared under the lock, so a setAdventure call during the
        // pass sets a new bit and schedules another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adventureHeadlineImage = null;
        hu.peltafen.onkormanyzatom.data.model.adventure.Adventure adventure = mAdventure;

        // Mask 0x3 accepts either bit. After setAdventure(a) the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so a's headline image is read; with a null adventure the read is skipped and
        // the string stays null.
        if (((dirtyFlags & 0x3L) != 0) && (adventure != null)) {
            // read adventure.headlineImage
            adventureHeadlineImage = adventure.getHeadlineImage();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when adventureHeadlineImage is null, so clearing the adventure still
            // reaches load, with null.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView1, adventureHeadlineImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adventure
        flag 1 (0x2L): null
    flag mapping end*/
}
