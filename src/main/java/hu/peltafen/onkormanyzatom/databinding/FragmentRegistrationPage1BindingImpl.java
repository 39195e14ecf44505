/*
 * Keeps four text inputs of the first registration page (name, email, password and password again)
 * in two-way sync with the matching ObservableField<String> properties of a RegistrationViewModel.
 * A long mDirtyFlags records what changed: bits 0 to 3 stand for the four fields, bit 4 for the
 * view model and bit 5 for one-time setup. setViewModel, onFieldChange and invalidateAll set bits
 * and request a rebind. executeBindings then takes and clears the flags, re-registers listeners on
 * the fields it re-reads, pushes their values into the inputs and installs the text watchers when
 * bit 5 is set. Those watchers run the InverseBindingListener fields, which write typed text back
 * into the view model.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentRegistrationPage1BindingImpl extends FragmentRegistrationPage1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root and slots 1 to 4
        // are the name, email, password and password-again inputs, which are found by their
        // binding tags rather than by id.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.registration_info_text, 7);
        sViewsWithIds.put(R.id.eye, 8);
        sViewsWithIds.put(R.id.eye_again, 9);
        sViewsWithIds.put(R.id.optional_container, 10);
        sViewsWithIds.put(R.id.birth_container, 11);
        sViewsWithIds.put(R.id.top_left_line, 12);
        sViewsWithIds.put(R.id.birthday_text, 13);
        sViewsWithIds.put(R.id.top_right_line, 14);
        sViewsWithIds.put(R.id.left_line, 15);
        sViewsWithIds.put(R.id.right_line, 16);
        sViewsWithIds.put(R.id.bottom_line, 17);
        sViewsWithIds.put(R.id.birthday_value_text, 18);
        sViewsWithIds.put(R.id.year_text, 19);
        sViewsWithIds.put(R.id.next, 20);
        sViewsWithIds.put(R.id.top_barrier, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Runs on every edit of the email input once setTextWatcher has installed it. The current text
     * is written into viewModel.email, and the edit is dropped when the view model or that field
     * is null. The set notifies the email observer, so the next pass writes the same text back,
     * and TextViewBindingAdapter.setText skips that write because the text already matches.
     */
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // viewModel
            hu.peltafen.onkormanyzatom.view.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, for the name input and viewModel.name; it is dropped
     * when either of them is null.
     */
    private androidx.databinding.InverseBindingListener nameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // viewModel
            hu.peltafen.onkormanyzatom.view.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, for the password input and viewModel.password.
     */
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            hu.peltafen.onkormanyzatom.view.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, for the password-again input and viewModel.passwordAgain.
     */
    private androidx.databinding.InverseBindingListener passwordAgainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain.get()
            //         is viewModel.passwordAgain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordAgain);
            // viewModel.passwordAgain != null
            boolean viewModelPasswordAgainJavaLangObjectNull = false;
            // viewModel.passwordAgain
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordAgain = null;
            // viewModel
            hu.peltafen.onkormanyzatom.view.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordAgain = viewModel.getPasswordAgain();

                viewModelPasswordAgainJavaLangObjectNull = (viewModelPasswordAgain) != (null);
                if (viewModelPasswordAgainJavaLangObjectNull) {




                    viewModelPasswordAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRegistrationPage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the binding-array size, covering slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationPage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each ObservableField registered through updateRegistration
        // with ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings read on the root and on the four tagged inputs.
        this.email.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.password.setTag(null);
        this.passwordAgain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 5 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, but every mask checked in executeBindings includes it (0x31,
                // 0x32, 0x34, 0x38 and 0x20). The next pass therefore re-reads all four fields and
                // re-installs the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the binding id of the viewModel variable
        if (76 == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewModel((hu.peltafen.onkormanyzatom.view.registration.RegistrationViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so callers can tell the variable is unknown
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.registration.RegistrationViewModel ViewModel) {
        // Bit 4 is part of all four field masks, so a new model, null included, makes the next
        // pass re-read every field. Bit 5 is left alone, so the watchers stay as they were
        // installed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the property with id 76 has changed.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot passed to updateRegistration: 0 email, 1 name, 2 password,
            // 3 passwordAgain.
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // fieldId 0 is the id ObservableField.set reports for a whole-value change. Only then is
        // bit 0 set and true returned, and the library schedules a rebind on true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule as for email, setting bit 1 for name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule, setting bit 2 for password.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordAgain, int fieldId) {
        // Same rule, setting bit 3 for passwordAgain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameValueGet = null;
        java.lang.String viewModelPasswordValueGet = null;
        java.lang.String viewModelPasswordAgainValueGet = null;
        java.lang.String viewModelEmailValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordAgain = null;
        // Read once, so all four blocks use the same view model even if setViewModel runs
        // meanwhile.
        hu.peltafen.onkormanyzatom.view.registration.RegistrationViewModel viewModel = mViewModel;

        // 0x31 combines bit 0 (email changed), bit 4 (new view model) and bit 5 (setup). Example:
        // after the user types into the email input only 0x1 is set, so this block and the email
        // setText run while the other three field blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Moves the slot-0 listener onto the current email field. With a null view model
                // the field is null, which leaves the slot with no listener.
                updateRegistration(0, viewModelEmail);


                // A null field leaves the value null, so the input is given null text.
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailValueGet = viewModelEmail.get();
                }
        }
        // 0x32: name changed, a new view model, or setup.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameValueGet = viewModelName.get();
                }
        }
        // 0x34: password changed, a new view model, or setup.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordValueGet = viewModelPassword.get();
                }
        }
        // 0x38: passwordAgain changed, a new view model, or setup.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordAgain
                    viewModelPasswordAgain = viewModel.getPasswordAgain();
                }
                updateRegistration(3, viewModelPasswordAgain);


                if (viewModelPasswordAgain != null) {
                    // read viewModel.passwordAgain.get()
                    viewModelPasswordAgainValueGet = viewModelPasswordAgain.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setText returns early when the input already shows this text, which stops the
            // watcher's write-back from looping and leaves the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailValueGet);
        }
        // Only passes after invalidateAll carry bit 5. setTextWatcher replaces the watcher it
        // added before instead of stacking another, and the three null callbacks leave the inverse
        // listener as the only code run on edits.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs for a name change, a new view model or setup, as with email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameValueGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Pushes the password value under mask 0x34.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Pushes the password-again value under mask 0x38.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordAgain, viewModelPasswordAgainValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordAgain
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
