/*
 * Concrete binding for fragment_club_card_redeem. The constructor maps 14 view slots, clears the
 * tags on the views it binds, and schedules a full bind. setCardData stores the data, sets dirty
 * bit 0x1, notifies observers and requests a rebind. executeBindings takes and clears the flags
 * under a lock, then writes the card's user id into cardNumber and its name into title, and passes
 * its image URL to the load adapter for image. The card view's elevation depends only on bit 0x2,
 * which only invalidateAll sets, so a data change alone never reapplies it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentClubCardRedeemBindingImpl extends FragmentClubCardRedeemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 0 to 4 carry binding expressions and are resolved by mapBindings from
        // their layout tags, so only slots 5 to 13 are listed here by id.
        sViewsWithIds.put(R.id.the_card_graphic, 5);
        sViewsWithIds.put(R.id.card_number_container, 6);
        sViewsWithIds.put(R.id.card_number_graphic, 7);
        sViewsWithIds.put(R.id.contributed_text, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.action_container, 10);
        sViewsWithIds.put(R.id.ready, 11);
        sViewsWithIds.put(R.id.redeem, 12);
        sViewsWithIds.put(R.id.cancel, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public FragmentClubCardRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentClubCardRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views that receive bindings once mapping has consumed them, so
        // those views end up with null tags.
        this.cardNumber.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone also refreshes the card fields, because executeBindings tests
                // the mask 0x3, which includes 0x2.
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
        // Any other variable id leaves this binding unchanged and returns false.
        boolean variableSet = true;
        // 11: cardData
        if (11 == variableId) {
            setCardData((hu.peltafen.onkormanyzatom.data.model.RedeemCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardData(@Nullable hu.peltafen.onkormanyzatom.data.model.RedeemCardData CardData) {
        this.mCardData = CardData;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a data change that arrives before the first bind does
            // not lose the elevation step.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 11 hear about the change before the rebind is scheduled, so
        // they see the new value through getCardData.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this method sets
        // its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.RedeemCardData cardData = mCardData;
        java.lang.String id = null;
        java.lang.String titleAndroidStringCardDataName = null;
        java.lang.String imageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null cardData the three strings stay null and are still written below, so
                // the card number and title become empty and load receives null.
                if (cardData != null) {
                    // read cardData.name
                    titleAndroidStringCardDataName = cardData.getName();
                    // read cardData.userId
                    id = cardData.getUserId();
                    // read cardData.imageUrl
                    imageUrl = cardData.getImageUrl();
                }
        }
        // Trace: setCardData after the first bind leaves the flags at 0x1. Then 0x1 & 0x3 is
        // nonzero, so the texts and the image update, while 0x1 & 0x2 is zero, so the elevation
        // step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, id);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.image, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringCardDataName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension converts dp_20 into pixels through the card view's own resources on
            // each pass that runs this step.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dp_20));
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll; in the
     * mapping below, bit 0 tracks cardData and bit 1 covers the bindings that use no variable.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardData
        flag 1 (0x2L): null
    flag mapping end*/
}
