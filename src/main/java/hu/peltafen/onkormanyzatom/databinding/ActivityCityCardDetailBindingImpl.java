/*
 * Binds a CityCard and a placeholder Drawable onto a detail screen's views. The constructor maps
 * 27 views out of the inflated root, then calls invalidateAll. Each setter stores its value, ORs
 * its bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits in one step and updates only the view groups whose mask matches:
 * card texts, image, opening hours and action alphas on 0x1, the placeholder on 0x2, and
 * elevations plus the WebView background on 0x4, which is also part of the other two masks.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.CityCard;

public class ActivityCityCardDetailBindingImpl extends ActivityCityCardDetailBinding {

    /**
     * Null because the layout pulls in no included layouts through this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id resource to its fixed slot in the bindings array, so mapBindings can place
     * views that are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 16 to 26, so the array size 27 passed to mapBindings must stay above the
        // highest slot used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 16);
        sViewsWithIds.put(R.id.scroll_content, 17);
        sViewsWithIds.put(R.id.card_redeem_container, 18);
        sViewsWithIds.put(R.id.card_redeem, 19);
        sViewsWithIds.put(R.id.data_usage_cb, 20);
        sViewsWithIds.put(R.id.bottom_line, 21);
        sViewsWithIds.put(R.id.discount, 22);
        sViewsWithIds.put(R.id.favorite_share_container, 23);
        sViewsWithIds.put(R.id.favorite_text, 24);
        sViewsWithIds.put(R.id.contact_container, 25);
        sViewsWithIds.put(R.id.fragment_container, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Target of both the card image load and the placeholder drawable, so it is updated by the 0x1
     * mask and by the 0x6 mask.
     */
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView1;
    /**
     * Shows mainTitle, or cardOwnerName when mainTitle is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown only while openHoursHtml is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Renders openHoursHtml and gets a transparent background on full invalidation.
     */
    @NonNull
    private final android.webkit.WebView mboundView7;

    /**
     * mapBindings walks root once and returns one view per slot, indexed as in sViewsWithIds.
     */
    public ActivityCityCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of the superclass constructor; a slot holding a
     * different view class fails here with ClassCastException.
     */
    private ActivityCityCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Tags are cleared on every view this class writes to, and only after the bindings array
        // has been filled.
        this.address.setTag(null);
        this.back.setTag(null);
        this.description.setTag(null);
        this.email.setTag(null);
        this.favorite.setTag(null);
        this.mainTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.webkit.WebView) bindings[7];
        this.mboundView7.setTag(null);
        this.navigation.setTag(null);
        this.phone.setTag(null);
        this.secondaryTitle.setTag(null);
        this.share.setTag(null);
        this.web.setTag(null);
        // Attaches this binding to root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Queues the first full pass so that views show values even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the one in the setters and in executeBindings, so a concurrent setter's
        // bit is not overwritten halfway.
        synchronized(this) {
                // Assigning 0x4 instead of ORing is enough, because 0x4 is in every mask tested
                // later: 0x4 & 0x5 = 4, 0x4 & 0x4 = 4 and 0x4 & 0x6 = 4, so every group reruns.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // cost one pass.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings resets the flags to 0.
     */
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
        if (14 == variableId) {
            setCityCard((CityCard) variable);
        }
        else if (44 == variableId) {
            setPlaceholder((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityCard(@Nullable CityCard CityCard) {
        this.mCityCard = CityCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
        // Each field is read once, so every view in this pass sees the same card even if a setter
        // replaces it meanwhile.
        hu.peltafen.onkormanyzatom.data.model.CityCard cityCard = mCityCard;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;
        // Defaults matter when cityCard is null: every string stays null, TextUtils.isEmpty(null)
        // is true, so the actions get alpha 0.4, the hours view is hidden and the texts are
        // cleared.
        java.lang.String cityCardCardOwnerName = null;
        java.lang.String cityCardWebPage = null;
        java.lang.String cityCardDescription = null;
        java.lang.String cityCardMainTitle = null;
        boolean cityCardWebPageIsEmptyJavaLangStringCityCardWebPage = false;
        java.lang.String cityCardOpenHoursHtml = null;
        java.lang.String cityCardPhoneNumber = null;
        java.lang.String cityCardImage = null;
        java.lang.String cityCardAddress = null;
        java.lang.String cityCardSecondaryTitle = null;
        boolean cityCardOpenHoursHtmlIsEmptyJavaLangStringCityCardOpenHoursHtml = false;
        java.lang.String cityCardEmail = null;
        boolean cityCardPhoneNumberIsEmptyJavaLangStringCityCardPhoneNumber = false;
        boolean cityCardMainTitleJavaLangObjectNull = false;
        boolean cityCardAddressIsEmptyJavaLangStringCityCardAddress = false;
        float cityCardWebPageIsEmptyJavaLangStringCityCardWebPageFloat0f10f = 0;
        boolean cityCardOpenHoursHtmlIsEmptyJavaLangStringCityCardOpenHoursHtmlNot = false;
        float cityCardPhoneNumberIsEmptyJavaLangStringCityCardPhoneNumberFloat0f10f = 0;
        float cityCardAddressIsEmptyJavaLangStringCityCardAddressFloat0f10f = 0;
        boolean cityCardEmailIsEmptyJavaLangStringCityCardEmail = false;
        float cityCardEmailIsEmptyJavaLangStringCityCardEmailFloat0f10f = 0;
        java.lang.String cityCardMainTitleJavaLangObjectNullCityCardCardOwnerNameCityCardMainTitle = null;

        // Runs on a card change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null card the getters are skipped, and the null strings flow into the
                // checks below.
                if (cityCard != null) {
                    // read cityCard.cardOwnerName
                    cityCardCardOwnerName = cityCard.getCardOwnerName();
                    // read cityCard.webPage
                    cityCardWebPage = cityCard.getWebPage();
                    // read cityCard.description
                    cityCardDescription = cityCard.getDescription();
                    // read cityCard.mainTitle
                    cityCardMainTitle = cityCard.getMainTitle();
                    // read cityCard.openHoursHtml
                    cityCardOpenHoursHtml = cityCard.getOpenHoursHtml();
                    // read cityCard.phoneNumber
                    cityCardPhoneNumber = cityCard.getPhoneNumber();
                    // read cityCard.image
                    cityCardImage = cityCard.getImage();
                    // read cityCard.address
                    cityCardAddress = cityCard.getAddress();
                    // read cityCard.secondaryTitle
                    cityCardSecondaryTitle = cityCard.getSecondaryTitle();
                    // read cityCard.email
                    cityCardEmail = cityCard.getEmail();
                }


                // read TextUtils.isEmpty(cityCard.webPage)
                cityCardWebPageIsEmptyJavaLangStringCityCardWebPage = android.text.TextUtils.isEmpty(cityCardWebPage);
                // read cityCard.mainTitle == null
                cityCardMainTitleJavaLangObjectNull = (cityCardMainTitle) == (null);
                // read TextUtils.isEmpty(cityCard.openHoursHtml)
                cityCardOpenHoursHtmlIsEmptyJavaLangStringCityCardOpenHoursHtml = android.text.TextUtils.isEmpty(cityCardOpenHoursHtml);
                // read TextUtils.isEmpty(cityCard.phoneNumber)
                cityCardPhoneNumberIsEmptyJavaLangStringCityCardPhoneNumber = android.text.TextUtils.isEmpty(cityCardPhoneNumber);
                // read TextUtils.isEmpty(cityCard.address)
                cityCardAddressIsEmptyJavaLangStringCityCardAddress = android.text.TextUtils.isEmpty(cityCardAddress);
                // read TextUtils.isEmpty(cityCard.email)
                cityCardEmailIsEmptyJavaLangStringCityCardEmail = android.text.TextUtils.isEmpty(cityCardEmail);
            // Each condition records its branch in the local flags, following the flag mapping at
            // the end: for webPage, empty sets 0x10 and non-empty sets 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(cityCardWebPageIsEmptyJavaLangStringCityCardWebPage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // This test is == null, not isEmpty, so an empty mainTitle is kept as is instead
                // of being replaced by cardOwnerName.
                if(cityCardMainTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cityCardPhoneNumberIsEmptyJavaLangStringCityCardPhoneNumber) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cityCardAddressIsEmptyJavaLangStringCityCardAddress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // After these branches the four isEmpty results become alphas: 0.4 when the value is
            // empty or null, 1 otherwise, and openHoursHtml becomes a visibility flag.
            if((dirtyFlags & 0x5L) != 0) {
                if(cityCardEmailIsEmptyJavaLangStringCityCardEmail) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read TextUtils.isEmpty(cityCard.webPage) ? 0.4f : 1f
                cityCardWebPageIsEmptyJavaLangStringCityCardWebPageFloat0f10f = ((cityCardWebPageIsEmptyJavaLangStringCityCardWebPage) ? (0.4f) : (1f));
                // read !TextUtils.isEmpty(cityCard.openHoursHtml)
                cityCardOpenHoursHtmlIsEmptyJavaLangStringCityCardOpenHoursHtmlNot = !cityCardOpenHoursHtmlIsEmptyJavaLangStringCityCardOpenHoursHtml;
                // read TextUtils.isEmpty(cityCard.phoneNumber) ? 0.4f : 1f
                cityCardPhoneNumberIsEmptyJavaLangStringCityCardPhoneNumberFloat0f10f = ((cityCardPhoneNumberIsEmptyJavaLangStringCityCardPhoneNumber) ? (0.4f) : (1f));
                // read TextUtils.isEmpty(cityCard.address) ? 0.4f : 1f
                cityCardAddressIsEmptyJavaLangStringCityCardAddressFloat0f10f = ((cityCardAddressIsEmptyJavaLangStringCityCardAddress) ? (0.4f) : (1f));
                // read TextUtils.isEmpty(cityCard.email) ? 0.4f : 1f
                cityCardEmailIsEmptyJavaLangStringCityCardEmailFloat0f10f = ((cityCardEmailIsEmptyJavaLangStringCityCardEmail) ? (0.4f) : (1f));
        }
        // Picks the title text: mainTitle null with owner "Town Hall" gives "Town Hall", and
        // mainTitle "Library" gives "Library".
        if ((dirtyFlags & 0x5L) != 0) {

                // read cityCard.mainTitle == null ? cityCard.cardOwnerName : cityCard.mainTitle
                cityCardMainTitleJavaLangObjectNullCityCardCardOwnerNameCityCardMainTitle = ((cityCardMainTitleJavaLangObjectNull) ? (cityCardCardOwnerName) : (cityCardMainTitle));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, cityCardAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, cityCardDescription);
            // The view held as mainTitle receives cardOwnerName directly, while the chosen title
            // goes to mboundView2 two lines below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, cityCardCardOwnerName);
            // The image string goes to the load extension of PlaceholderImageView, which is called
            // even when the string is null.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView1, cityCardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cityCardMainTitleJavaLangObjectNullCityCardCardOwnerNameCityCardMainTitle);
            // Visibility is passed as the negated isEmpty result, so "" and null both hide the
            // view.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView6, cityCardOpenHoursHtmlIsEmptyJavaLangStringCityCardOpenHoursHtmlNot);
            // The HTML is passed unchanged, null included, and the visibility call above decides
            // whether it shows.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.mboundView7, cityCardOpenHoursHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTitle, cityCardSecondaryTitle);

            // setAlpha exists from API level 11 onward, so on older devices the actions keep their
            // current alpha.
            if(getBuildSdkInt() >= 11) {

                // Each action's alpha follows its own field: email for email, address for
                // navigation, phoneNumber for phone, and webPage for both share and web, so
                // webPage "" dims both to 0.4.
                this.email.setAlpha(cityCardEmailIsEmptyJavaLangStringCityCardEmailFloat0f10f);
                this.navigation.setAlpha(cityCardAddressIsEmptyJavaLangStringCityCardAddressFloat0f10f);
                this.phone.setAlpha(cityCardPhoneNumberIsEmptyJavaLangStringCityCardPhoneNumberFloat0f10f);
                this.share.setAlpha(cityCardWebPageIsEmptyJavaLangStringCityCardWebPageFloat0f10f);
                this.web.setAlpha(cityCardWebPageIsEmptyJavaLangStringCityCardWebPageFloat0f10f);
            }
        }
        // Only invalidateAll sets 0x4, so these resource lookups run on the first pass and on full
        // invalidations, never on a plain card or placeholder change.
        if ((dirtyFlags & 0x4L) != 0) {

                // getDimension returns the elevation in pixels for the current display density,
                // which is resolved for each view from its own resources.
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.email, this.email.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.favorite, this.favorite.getResources().getDimension(R.dimen.default_elevation));
                // A transparent WebView background lets the hours HTML sit on the layout's own
                // background.
                this.mboundView7.setBackgroundColor(getColorFromResource(this.mboundView7, R.color.transparent));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.navigation, this.navigation.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.phone, this.phone.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.share, this.share.getResources().getDimension(R.dimen.default_elevation));
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.web, this.web.getResources().getDimension(R.dimen.default_elevation));
        }
        // 0x6 matches a placeholder change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // The placeholder may be null, and it is passed on as is.
                hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.setPlaceholderDrawable(this.mboundView1, placeholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityCard
        flag 1 (0x2L): placeholder
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(cityCard.webPage) ? 0.4f : 1f (false)
        flag 4 (0x10L): TextUtils.isEmpty(cityCard.webPage) ? 0.4f : 1f (true)
        flag 5 (0x20L): TextUtils.isEmpty(cityCard.phoneNumber) ? 0.4f : 1f (false)
        flag 6 (0x40L): TextUtils.isEmpty(cityCard.phoneNumber) ? 0.4f : 1f (true)
        flag 7 (0x80L): TextUtils.isEmpty(cityCard.address) ? 0.4f : 1f (false)
        flag 8 (0x100L): TextUtils.isEmpty(cityCard.address) ? 0.4f : 1f (true)
        flag 9 (0x200L): cityCard.mainTitle == null (false)
        flag 10 (0x400L): cityCard.mainTitle == null (true)
        flag 11 (0x800L): TextUtils.isEmpty(cityCard.email) ? 0.4f : 1f (false)
        flag 12 (0x1000L): TextUtils.isEmpty(cityCard.email) ? 0.4f : 1f (true)
    flag mapping end*/
}
