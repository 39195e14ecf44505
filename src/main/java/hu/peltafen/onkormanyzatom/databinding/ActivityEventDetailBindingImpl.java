/*
 * Binds an event detail screen to an Event model and a Boolean progress flag. The constructor
 * collects the layout's views into a 32-slot array, keeps the views the base class does not hold,
 * and calls invalidateAll so a first pass is queued. Each setter stores its value, raises one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and refreshes only the view groups whose mask matches. Bit 0x4 covers values that depend on
 * neither variable and is set only by invalidateAll.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    /**
     * sIncludes is null, so mapBindings has no included layouts to map for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 31 go to views that mapBindings locates by resource id. Slots 0 to 18 hold
        // the root and the views the bindings write to, and these must line up with the casts in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 19);
        sViewsWithIds.put(R.id.navigation_container, 20);
        sViewsWithIds.put(R.id.links_container, 21);
        sViewsWithIds.put(R.id.links_label, 22);
        sViewsWithIds.put(R.id.links_item_container, 23);
        sViewsWithIds.put(R.id.privacy_container, 24);
        sViewsWithIds.put(R.id.accept_tv, 25);
        sViewsWithIds.put(R.id.accept_cb, 26);
        sViewsWithIds.put(R.id.notify_me, 27);
        sViewsWithIds.put(R.id.back, 28);
        sViewsWithIds.put(R.id.content_overlay, 29);
        sViewsWithIds.put(R.id.fragment_container, 30);
        sViewsWithIds.put(R.id.bottom_content, 31);
    }
    /**
     * These views are used only here: the root, the masking container, and the targets for the
     * poster url, the loading flag, the title and the from/to labels and dates.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.MaskableLayout maskableLayout;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView posterImage;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView dFromView;
    @NonNull
    private final android.widget.TextView dateFromView;
    @NonNull
    private final android.widget.TextView dToView;
    @NonNull
    private final android.widget.TextView dateToView;

    /**
     * The array size 32 must exceed the highest slot used, 31 in sViewsWithIds, or mapBindings
     * cannot place that view.
     */
    public ActivityEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its public views in its parameter order. A layout change that moves
        // a view to another slot makes the cast fail here with ClassCastException. The 0 is the
        // local field count, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[29]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag of each view that bindings write to, after mapBindings has already found
        // it through that tag.
        this.address.setTag(null);
        this.closeBottomSheet.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskableLayout = (hu.peltafen.onkormanyzatom.view.custom.MaskableLayout) bindings[1];
        this.maskableLayout.setTag(null);
        this.posterImage = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[11];
        this.posterImage.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[16];
        this.loadingProgress.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.dFromView = (android.widget.TextView) bindings[4];
        this.dFromView.setTag(null);
        this.dateFromView = (android.widget.TextView) bindings[5];
        this.dateFromView.setTag(null);
        this.dToView = (android.widget.TextView) bindings[6];
        this.dToView.setTag(null);
        this.dateToView = (android.widget.TextView) bindings[7];
        this.dateToView.setTag(null);
        this.navigation.setTag(null);
        this.notifyMeContainer.setTag(null);
        this.numberPicker.setTag(null);
        this.poster.setTag(null);
        this.willGo.setTag(null);
        this.wontGo.setTag(null);
        // Tags the root so that this binding can later be looked up from the root view.
        setRootTag(root);
        // Queues the first full pass. This must come last, because the pass reads every field
        // assigned above.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with exactly 0x4. Both masks used in executeBindings, 0x5 and 0x6,
     * include 0x4, so one full pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter call or invalidateAll until executeBindings takes and clears the
     * bits.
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

    /**
     * Routes a variable by its id: 19 goes to setEvent and 48 goes to setProgress. Any other id
     * returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setEvent((hu.peltafen.onkormanyzatom.data.model.Event) variable);
        }
        else if (48 == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event before raising bit 0x1, so the pass that requestRebind schedules reads the
     * new value. notifyPropertyChanged(19) tells listeners on this binding that the event property
     * changed.
     */
    @Override
    public void setEvent(@Nullable hu.peltafen.onkormanyzatom.data.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setEvent, with bit 0x2 and id 48. A null Boolean is accepted here
     * and is later read as false.
     */
    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs during this pass
        // therefore raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        hu.peltafen.onkormanyzatom.data.model.Event Event = mEvent;
        // All event values start as null, so a null Event passes null to every event view.
        java.util.Date EventDateFrom = null;
        hu.peltafen.onkormanyzatom.data.model.Event.Poster EventPoster = null;
        java.lang.String EventPosterUrl = null;
        java.lang.String EventAddress = null;
        java.util.Date EventDateTo = null;
        java.lang.String EventDescription = null;
        java.lang.String EventDFrom = null;
        java.lang.String EventTitle = null;
        java.lang.String EventDTo = null;
        java.lang.String EventImage = null;
        java.lang.Boolean inProgress = mProgress;
        boolean inProgressBoolean = false;
        boolean inProgressBooleanNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInProgress1 = false;
        float inProgressBooleanFloat40Float10 = 0;

        // Mask 0x5 means the event changed or a full pass is due. For example, after setEvent
        // alone the bits are 0x1, and 0x1 & 0x5 = 0x1, so this block runs. The same bits give 0x1
        // & 0x6 = 0, so the progress blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Event != null) {
                    // read event.dateFrom
                    EventDateFrom = Event.getDateFrom();
                    // read event.poster
                    EventPoster = Event.getPoster();
                    // read event.image
                    EventImage = Event.getImage();
                    // read event.description
                    EventDescription = Event.getDescription();
                    // read event.dateTo
                    EventDateTo = Event.getDateTo();
                    // read event.dFrom
                    EventDFrom = Event.getDFrom();
                    // read event.address
                    EventAddress = Event.getAddress();
                    // read event.dTo
                    EventDTo = Event.getDTo();
                    // read event.title
                    EventTitle = Event.getTitle();
                }


                // The poster url is read only when the event has a poster; otherwise posterImage
                // receives null.
                if (EventPoster != null) {
                    // read event.poster.url
                    EventPosterUrl = EventPoster.getUrl();
                }
        }
        // safeUnbox turns a null progress into false, so a missing flag is treated the same as not
        // in progress.
        if ((dirtyFlags & 0x6L) != 0) {



                // read progress
                inProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(inProgress);
                // read !progress
                inProgressBooleanNot = !inProgressBoolean;
                androidxDatabindingViewDataBindingSafeUnboxInProgress1 = androidx.databinding.ViewDataBinding.safeUnbox((!inProgressBoolean));
            if((dirtyFlags & 0x6L) != 0) {
                if(inProgressBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // Worked values: progress true gives the two buttons alpha 0.4, while false or
                // null gives 1.0.
                if (inProgressBoolean) {
                    inProgressBooleanFloat40Float10 = 0.4f;
                } else {
                    inProgressBooleanFloat40Float10 = 1.0f;
                }
        }
        // Plain strings go through TextViewBindingAdapter.setText and the description goes through
        // loadHtmlBinding. Both images are loaded from a url string, and both Date values go
        // through setTimeText.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, EventAddress);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.description, EventDescription);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, EventImage);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.posterImage, EventPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, EventTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dFromView, EventDFrom);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setTimeText(this.dateFromView, EventDateFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dToView, EventDTo);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setTimeText(this.dateToView, EventDateTo);
        }
        // No setter raises 0x4, so this block runs only on a full pass. It applies the
        // default_elevation dimension to six views and a transparent background to the
        // description.
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.closeBottomSheet, this.closeBottomSheet.getResources().getDimension(R.dimen.default_elevation));
            this.description.setBackgroundColor(getColorFromResource(this.description, R.color.transparent));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.maskableLayout, this.maskableLayout.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.navigation, this.navigation.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.notifyMeContainer, this.notifyMeContainer.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.poster, this.poster.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.willGo, this.willGo.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The progress bar and the number picker receive opposite flags. Both buttons are
            // enabled only while progress is false or null.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.loadingProgress, inProgressBoolean);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.numberPicker, inProgressBooleanNot);
            this.willGo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxInProgress1);
            this.wontGo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxInProgress1);
            // View.setAlpha exists only from API level 11, so older builds keep the buttons at
            // full opacity.
            if(getBuildSdkInt() >= 11) {

                this.willGo.setAlpha(inProgressBooleanFloat40Float10);
                this.wontGo.setAlpha(inProgressBooleanFloat40Float10);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): progress
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches taken on progress
    flag mapping end*/
}
