/*
 * Connects the login screen layout to a LoginViewModel and a progress flag in both directions. The
 * email and password boxes show the view model's observable strings and write typed text back into
 * them. The progress flag disables and dims the inputs and drives the login button's loading
 * state. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set: 0x1 email field, 0x2 password field, 0x4 progress flag, 0x8 view model, 0x10
 * full refresh.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and placed at indexes 5 to 8 of the
        // bindings array; indexes 0 to 4 are the tagged views.
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.peek, 6);
        sViewsWithIds.put(R.id.forgotten_password, 7);
        sViewsWithIds.put(R.id.register, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.email
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentLoginBindingImpl.this.email);
            // If the view model or its email field is null, the typed text is dropped, so the box
            // and the model can differ until a view model with a field is set.
            hu.peltafen.onkormanyzatom.view.login.LoginViewModel viewModel = FragmentLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.password
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentLoginBindingImpl.this.password);
            // Same write-back as for email; setting the observable fires onFieldChange for slot 1,
            // which marks bit 0x2, so the next rebind pushes that same text back into the password
            // box.
            hu.peltafen.onkormanyzatom.view.login.LoginViewModel viewModel = FragmentLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(textString);
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, email, password container, password and login button by tag, plus
        // the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener slots 0 and 1 for the email and password
        // observables registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (hu.peltafen.onkormanyzatom.view.custom.ProgressButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that marked these views for lookup are cleared now that the views are held in
        // fields.
        this.email.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordContainer.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10 so the first executeBindings fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone enters every branch of
                // executeBindings, so the other bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (49 == variableId) {
            setProgressVisible((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, marks bit 0x4, notifies property observers and schedules a rebind; a null
     * value unboxes to false when bound, so the inputs stay enabled.
     */
    public void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Marking bit 0x8 makes the next rebind re-read both email and password and move the listener
     * registrations to the new view model's fields.
     */
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, 0 for email and 1
        // for password; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progressVisible = mProgressVisible;
        hu.peltafen.onkormanyzatom.view.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelEmailInputViewField = null;
        boolean progressVisibleIsBindingEnable = false;
        java.lang.String viewModelPasswordPasswordInputViewFi = null;
        float progressVisibleAlpha = 0f;

        // Runs for a progress change or a full refresh. Example: progressVisible true gives enable
        // false and alpha 0.4; null or false gives enable true and alpha 1.0.
        if ((dirtyFlags & 0x14L) != 0) {
            // inputs are enabled only while no progress is shown
            progressVisibleIsBindingEnable = !androidx.databinding.ViewDataBinding.safeUnbox(progressVisible);

            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= progressVisibleIsBindingEnable
                        ? 0x40L
                        : 0x20L;
            }
            // disabled inputs are dimmed
            progressVisibleAlpha = (progressVisibleIsBindingEnable) ? (1.0f) : (0.4f);
        }
        // 0x1b gathers every bit that needs the text fields: email, password, view model and full
        // refresh; the progress bit alone skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Moves listener slot 0 onto the current email observable, or clears it when the
                // view model or field is null, so later set calls on that field reach
                // onFieldChange.
                updateRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailInputViewField = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Same as slot 0, for the password observable in slot 1.
                updateRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordPasswordInputViewFi = viewModelPassword.get();
                }
            }
        }

        // 0x19 means the email changed, the view model changed or a full refresh; the value is
        // null when the view model or its field is missing.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailInputViewField);
        }
        // Watchers are attached only on a full refresh, so each box gets its inverse listener once
        // rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordPasswordInputViewFi);
        }
        // Enable state and alpha are applied together so disabled inputs look dimmed; the login
        // button gets the raw Boolean, null included.
        if ((dirtyFlags & 0x14L) != 0) {
            this.email.setEnabled(progressVisibleIsBindingEnable);
            hu.peltafen.onkormanyzatom.view.custom.ProgressButtonKt.setLoadingBinding(this.login, progressVisible);
            this.password.setEnabled(progressVisibleIsBindingEnable);
            // View.setAlpha needs API level 11, hence the check.
            if(getBuildSdkInt() >= 11) {
                this.email.setAlpha(progressVisibleAlpha);
                this.passwordContainer.setAlpha(progressVisibleAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
