/*
 * Fills ActivityExplorerDetailBinding from a 9-slot view array and pushes an EducationTrail's
 * image, number, name, description and place into the views. setTrail stores the trail, raises bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2, which also triggers the one-time
 * elevation and background setup. executeBindings reads and clears the bits under the lock, then
 * updates only the groups whose mask matches.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityExplorerDetailBindingImpl extends ActivityExplorerDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only scroll_content is found by resource id, at slot 8. Slots 0 to 7 hold the root and
        // the views that the bindings write to.
        sViewsWithIds.put(R.id.scroll_content, 8);
    }
    /**
     * These views are used only here: the root and the targets for the trail's number, name and
     * description.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView numberView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.webkit.WebView descriptionView;

    public ActivityExplorerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 fits the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExplorerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the cast types: back is at slot 7 and scrollContent at slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.back.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberView = (android.widget.TextView) bindings[3];
        this.numberView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.descriptionView = (android.webkit.WebView) bindings[6];
        this.descriptionView.setTag(null);
        this.number.setTag(null);
        this.place.setTag(null);
        // Tags the root and queues a full pass, only after every field above has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting exactly 0x2 makes both masks below fire, because 0x2 & 0x3 and 0x2 & 0x2 are both
     * nonzero.
     */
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
     * Id 66 routes to setTrail; any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setTrail((hu.peltafen.onkormanyzatom.data.model.EducationTrail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1 and then notifies id 66, so both the pending pass and any property listeners see
     * the new trail.
     */
    @Override
    public void setTrail(@Nullable hu.peltafen.onkormanyzatom.data.model.EducationTrail Trail) {
        this.mTrail = Trail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together keeps a setter call made during the pass from
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        hu.peltafen.onkormanyzatom.data.model.EducationTrail Trail = mTrail;
        java.lang.String TrailDescription = null;
        java.lang.String TrailName = null;
        java.lang.String TrailImage = null;
        int TrailNumber = 0;
        java.lang.String TrailNumberJavaLangString = null;
        java.lang.String TrailPlace = null;

        // Mask 0x3 covers a trail change (0x1) or a full pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null trail leaves every string null and the number at 0. String.valueOf still
                // runs, so numberView shows "0" in that case.
                if (Trail != null) {
                    // read trail.description
                    TrailDescription = Trail.getDescription();
                    // read trail.name
                    TrailName = Trail.getName();
                    // read trail.number
                    TrailNumber = Trail.getNumber();
                    // read trail.image
                    TrailImage = Trail.getImage();
                    // read trail.place
                    TrailPlace = Trail.getPlace();
                }


                // read String.valueOf(trail.number)
                TrailNumberJavaLangString = java.lang.String.valueOf(TrailNumber);
        }
        // Runs on a full pass only: it sets elevation for back and number, and a transparent
        // background for the description.
        if ((dirtyFlags & 0x2L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(R.dimen.default_elevation));
            this.descriptionView.setBackgroundColor(getColorFromResource(this.descriptionView, R.color.transparent));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.number, this.number.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded from a url string, and the description is rendered as HTML
            // through loadHtmlBinding.
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, TrailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, TrailNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, TrailName);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.descriptionView, TrailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, TrailPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trail
        flag 1 (0x2L): null
    flag mapping end*/
}
