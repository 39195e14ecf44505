/*
 * Binds the start screen layout, driving the enabled state of five login and registration views
 * from a progressVisible flag. setProgressVisible and setViewModel each store their value, set
 * their dirty bit under the instance lock, announce the change and request a rebind.
 * executeBindings clears the flags and, when bit 0x1 or the full-rebind bit 0x4 is set, enables
 * the five views only while progress is not shown. The viewModel bit 0x2 is in no mask, so setting
 * the view model alone changes no view.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentStartBindingImpl extends FragmentStartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 12 come from these ids. Slots 1 to 5, the views with bound attributes, are
        // found through their binding tags, and slot 0 is the root, so mapBindings gets 13.
        sViewsWithIds.put(R.id.top_container, 6);
        sViewsWithIds.put(R.id.crest, 7);
        sViewsWithIds.put(R.id.municipality, 8);
        sViewsWithIds.put(R.id.welcome_text, 9);
        sViewsWithIds.put(R.id.fast_login, 10);
        sViewsWithIds.put(R.id.fast_login_action_container, 11);
        sViewsWithIds.put(R.id.facebook_login_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; each cast must match the
        // view stored at its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.login.widget.LoginButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (hu.peltafen.onkormanyzatom.view.custom.ProgressButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // These five views were found by their binding tags, so each tag is cleared once they are
        // held.
        this.login.setTag(null);
        this.loginAnonymous.setTag(null);
        this.loginWithFacebook.setTag(null);
        this.loginWithGoogle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registration.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full pass. It is in the 0x5 mask, so the first pass sets the
                // enabled state even while progressVisible is still null.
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
        // Id 49 goes to setProgressVisible and id 76 to setViewModel; other ids return false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setProgressVisible((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.start.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            // Or-ing leaves any pending viewModel or full-rebind bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.start.StartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is recorded and a rebind requested, but executeBindings checks no mask
            // containing it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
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
        java.lang.Boolean progressVisible = mProgressVisible;
        hu.peltafen.onkormanyzatom.view.start.StartViewModel viewModel = mViewModel;

        // Example: setProgressVisible(true) alone gives 0x1, which is in 0x5, so the five views
        // are disabled. setViewModel alone gives 0x2, and 0x2 & 0x5 is zero, so nothing changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so a null flag leaves the five views enabled; true
            // disables all five and false enables them.
            boolean progressVisibleIsBindingEnable = !androidx.databinding.ViewDataBinding.safeUnbox(progressVisible);
            this.login.setEnabled(progressVisibleIsBindingEnable);
            this.loginAnonymous.setEnabled(progressVisibleIsBindingEnable);
            this.loginWithFacebook.setEnabled(progressVisibleIsBindingEnable);
            this.loginWithGoogle.setEnabled(progressVisibleIsBindingEnable);
            this.registration.setEnabled(progressVisibleIsBindingEnable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
