/*
 * Binds a problem to its detail screen. The texts, header image and date come from the Problem,
 * and two RecyclerViews receive their adapters. The constructor resolves twenty views, clears the
 * tags of those that take bindings and calls invalidateAll. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears the bits under a
 * lock and runs only the update groups whose mask matches, so changing one adapter does not rebind
 * the problem texts. The elevation of the back button and the masked header is set only on a full
 * refresh.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class ActivityProblemDetailBindingImpl extends ActivityProblemDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 11 to 19 are the views found by id alone; they take no bindings, so their tags are
        // not cleared below.
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.scroll_content, 12);
        sViewsWithIds.put(R.id.images_container, 13);
        sViewsWithIds.put(R.id.connect_count_container, 14);
        sViewsWithIds.put(R.id.connected_count, 15);
        sViewsWithIds.put(R.id.connect_container, 16);
        sViewsWithIds.put(R.id.connect, 17);
        sViewsWithIds.put(R.id.map_container, 18);
        sViewsWithIds.put(R.id.map, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.MaskableLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityProblemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indices 0 to 19: the root at 0, the ten bound views at 1 to 10 and the
        // nine id-mapped views at 11 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProblemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, address
        // is slot 5 and back is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (hu.peltafen.onkormanyzatom.view.custom.ProgressButton) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.gms.maps.MapView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.address.setTag(null);
        this.back.setTag(null);
        this.imageView.setTag(null);
        this.images.setTag(null);
        // Bound views without a public field are kept here for executeBindings: the root, the
        // masked header, the description text, the date text and the second address text.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.MaskableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.statusLog.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full refresh. Every mask tested in executeBindings (0x9,
                // 0x8, 0xa, 0xc) includes it, so all groups run.
                mDirtyFlags = 0x8L;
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
        // Ids 46, 24 and 3 select the problem, the images adapter and the status log adapter; any
        // other id returns false.
        if (46 == variableId) {
            setProblem((hu.peltafen.onkormanyzatom.data.model.Problem) variable);
        }
        else if (24 == variableId) {
            setImagesAdapter((hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter) variable);
        }
        else if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.problem_detail.StatusLogAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblem(@Nullable hu.peltafen.onkormanyzatom.data.model.Problem Problem) {
        // The field is written before its bit is set, so a pass that sees 0x1 also sees the new
        // problem.
        this.mProblem = Problem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setImagesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter ImagesAdapter) {
        this.mImagesAdapter = ImagesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.problem_detail.StatusLogAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step; a setter that runs after this sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every update in this pass uses the same
        // values.
        hu.peltafen.onkormanyzatom.data.model.Problem problem = mProblem;
        java.lang.String problemTitle = null;
        long problemDateSent = 0;
        java.lang.String problemAddress = null;
        hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter imagesAdapter = mImagesAdapter;
        hu.peltafen.onkormanyzatom.view.problem_detail.StatusLogAdapter Adapter = mAdapter;
        java.lang.String problemDescription = null;
        java.lang.String problemTitleProblemTitleToString = null;
        java.lang.String problemAddress1 = null;
        java.lang.String problemImage = null;

        // Example: after setProblem alone the flags are 0x1. 0x1 & 0x9 is nonzero, while 0x1 &
        // 0x8, 0x1 & 0xa and 0x1 & 0xc are zero, so only the problem's texts, image and date are
        // rebound.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null problem every value keeps its default of null strings and a date of
                // 0, and these are still pushed to the views below.
                if (problem != null) {
                    // read problem.title
                    problemTitle = problem.getTitle();
                    // read problem.dateSent
                    problemDateSent = problem.getDateSent();
                    // read problem.address
                    problemAddress = problem.getAddress();
                    // read problem.image
                    problemImage = problem.getImage();
                    // read problem.description
                    problemDescription = problem.getDescription();
                }


                // The title is converted only when present, so a missing title reaches the view as
                // null.
                if (problemTitle != null) {
                    // read problem.title.toString()
                    problemTitleProblemTitleToString = problemTitle.toString();
                }
                // read problem.address
                problemAddress1 = problemAddress;
        }
        // Applies the values gathered above under the same mask, so reading and applying always
        // happen together.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, problemAddress1);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.imageView, problemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, problemDescription);
            // The raw dateSent number is passed to setDateText, which decides how it is shown.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.mboundView6, problemDateSent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, problemAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, problemTitleProblemTitleToString);
        }
        // Only a full refresh applies this, because the dimension resource does not depend on any
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.default_elevation));
        }
        // 0xa is the images adapter bit plus the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.images, imagesAdapter);
        }
        // 0xc is the status log adapter bit plus the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.statusLog, Adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): problem
        flag 1 (0x2L): imagesAdapter
        flag 2 (0x4L): Adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
