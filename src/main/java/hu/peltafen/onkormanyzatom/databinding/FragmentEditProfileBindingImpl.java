/*
 * Pushes the user's name, email and phone number into three EditTexts and reflects a progress flag
 * on the form. While progress is true, the scroll view and save button fade to 0.4 alpha, save
 * stops taking clicks, a text view is disabled and a progress bar is shown. Setters mark bits 0x1
 * and 0x2 in mDirtyFlags, and full invalidation marks 0x4. executeBindings takes the bits under
 * the lock and runs only the matching blocks.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.birth_date, 8);
        sViewsWithIds.put(R.id.gender_container, 9);
        sViewsWithIds.put(R.id.male, 10);
        sViewsWithIds.put(R.id.gender_male_icon, 11);
        sViewsWithIds.put(R.id.female, 12);
        sViewsWithIds.put(R.id.gender_female_icon, 13);
    }
    /**
     * These four views take bound values but are kept private, unlike the public fields of the
     * base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 hold the bound views, and 8 to 13 the views found by id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match each view's class in the layout, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.email.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.phoneNumber.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also sets the save button's elevation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x5 and the 0x6 masks, so every block runs, including the
                // elevation block, which only this bit triggers.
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
        boolean variableSet = true;
        if (48 == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setUser((hu.peltafen.onkormanyzatom.data.model.UserData24) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable hu.peltafen.onkormanyzatom.data.model.UserData24 User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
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
        java.lang.Boolean progress = mProgress;
        boolean progressNotInProgress = false;
        hu.peltafen.onkormanyzatom.data.model.UserData24 user = mUser;
        float progressAlpha = 0.0f;
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        java.lang.String userPhoneNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read progress.unbox()
                boolean progressUnbox = ViewDataBinding.safeUnbox(progress);
            if((dirtyFlags & 0x5L) != 0) {
                if(progressUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the form is dimmed while saving
                progressAlpha = ((progressUnbox) ? (0.4f) : (1.0f));
                // Holds the negation of the progress flag and drives both the enabled state and
                // the clickability below.
                progressNotInProgress = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!progressUnbox));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user the three strings stay null, and setText then receives null for
                // each field.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.phoneNumber
                    userPhoneNumber = user.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.mboundView1, progressAlpha, null);
            this.mboundView6.setEnabled(progressNotInProgress);
            // Receives the boxed progress value itself, not the unboxed flag.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView7, progress);
            this.save.setClickable(progressNotInProgress);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.save, progressAlpha, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reads the elevation dimension from resources; this only happens on a full
            // invalidation, not on setter calls.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.save, this.save.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): progress.unbox() ? 0.4f : 1f (false branch)
        flag 4 (0x10L): progress.unbox() ? 0.4f : 1f (true branch)
    flag mapping end*/
}
