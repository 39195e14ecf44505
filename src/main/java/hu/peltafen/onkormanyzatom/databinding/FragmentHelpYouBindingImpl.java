/*
 * Binds the help-you layout to a view model and to seven loose variables: two list adapters, two
 * item decorations, a progress flag, HTML content and a title. The name, email, phone and message
 * EditTexts stay in two-way sync with the view model's four ObservableFields. Each setter stores
 * its value, ORs one bit into mDirtyFlags and asks for a rebind, and changes inside the four
 * fields arrive through onFieldChange as bits 0 to 3. executeBindings takes the collected mask
 * under the lock and updates only the views whose bits are set. The InverseBindingListeners carry
 * edited text back into the matching field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentHelpYouBindingImpl extends FragmentHelpYouBinding  {

    /**
     * Stays null because the layout includes no other layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 17 in the array
        // mapBindings fills, after the root in slot 0 and the bound views in slots 1 to 9; these
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.scroll_content, 11);
        sViewsWithIds.put(R.id.more_options, 12);
        sViewsWithIds.put(R.id.links_label, 13);
        sViewsWithIds.put(R.id.message_container, 14);
        sViewsWithIds.put(R.id.message_label, 15);
        sViewsWithIds.put(R.id.registration_info_text, 16);
        sViewsWithIds.put(R.id.fundraising, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // OnChange listeners
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Called when the email EditText's text changes: it reads the text as a String and writes
        // it into viewModel.email. If the view model or its email field is still null, the edit is
        // dropped, so text typed before setViewModel is not kept in the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.view.help_you.HelpYouViewModelModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelEmailJavaLangObjectNullViewModelEmailSetCallbackArg0 = false;
            // viewModel != null
            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNullViewModelEmailSetCallbackArg0 = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNullViewModelEmailSetCallbackArg0) {




                    // ObservableField.set notifies only when the value differs, so echoing back
                    // the same text does not start another update round.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the email listener, but for the message EditText and viewModel.message; a
        // null view model or null field leaves the edit unsaved.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            //         is viewModel.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.view.help_you.HelpYouViewModelModel viewModel = mViewModel;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
            // viewModel.message.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelMessageJavaLangObjectNullViewModelMessageSetCallbackArg0 = false;
            // viewModel != null
            viewModelMessageJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMessageJavaLangObjectNull) {




                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNullViewModelMessageSetCallbackArg0 = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNullViewModelMessageSetCallbackArg0) {




                    viewModelMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the email listener, but copies the name EditText into viewModel.name, and
        // only when both the view model and the field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            hu.peltafen.onkormanyzatom.view.help_you.HelpYouViewModelModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelNameJavaLangObjectNullViewModelNameSetCallbackArg0 = false;
            // viewModel != null
            viewModelNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNullViewModelNameSetCallbackArg0 = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNullViewModelNameSetCallbackArg0) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the email listener, but copies the phone EditText into viewModel.phone, and
        // only when both the view model and the field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.view.help_you.HelpYouViewModelModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelPhoneJavaLangObjectNullViewModelPhoneSetCallbackArg0 = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNullViewModelPhoneSetCallbackArg0 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNullViewModelPhoneSetCallbackArg0) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 18 slots, 0 to 17, using sViewsWithIds
     * for the views without bindings, then hands the array to the private constructor.
     */
    public FragmentHelpYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHelpYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching slots 0 to 3
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (hu.peltafen.onkormanyzatom.view.custom.ProgressButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.webkit.WebView) bindings[9]
            );
        // Once mapBindings has found the views, the root and each bound view have their tags reset
        // to null.
        this.email.setTag(null);
        this.fundraisingLabel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.phonesRecyclerView.setTag(null);
        this.send.setTag(null);
        this.urlRecyclerView.setTag(null);
        this.webContent.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll runs last so the first
        // executeBindings sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with bit 12 alone.
                // Every mask tested in executeBindings contains 0x1000, so this refreshes every
                // view and also installs the text watchers and web background, which depend only
                // on bit 12.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised by a setter whose rebind has not run
        // yet.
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
        // Maps a numeric variable id to its typed setter and returns false for any id not listed
        // here. Each setter passes the same id to notifyPropertyChanged. A value of the wrong type
        // for a known id fails with ClassCastException at the cast.
        if (68 == variableId) {
            setUrlAdapter((hu.peltafen.onkormanyzatom.view.help_you.HelpYouUrlAdapter) variable);
        }
        else if (48 == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (40 == variableId) {
            setPhoneAdapter((hu.peltafen.onkormanyzatom.view.help_you.HelpYouPhoneAdapter) variable);
        }
        else if (21 == variableId) {
            setHtmlContent((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setUrlDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (62 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.help_you.HelpYouViewModelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlAdapter(@Nullable hu.peltafen.onkormanyzatom.view.help_you.HelpYouUrlAdapter UrlAdapter) {
        // The field is stored before bit 0x10 is raised, so the rebind that follows reads the new
        // adapter and applies it to urlRecyclerView.
        this.mUrlAdapter = UrlAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        // Bit 0x20; executeBindings passes this Boolean, which may be null, to setLoadingBinding
        // on the send button.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration) {
        // Bit 0x40 reapplies only the phone list's item decoration.
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPhoneAdapter(@Nullable hu.peltafen.onkormanyzatom.view.help_you.HelpYouPhoneAdapter PhoneAdapter) {
        // Bit 0x80 reapplies the adapter on phonesRecyclerView.
        this.mPhoneAdapter = PhoneAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHtmlContent(@Nullable java.lang.String HtmlContent) {
        // Bit 0x100 reloads webContent through loadHtmlBinding.
        this.mHtmlContent = HtmlContent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUrlDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration UrlDecoration) {
        // Bit 0x200 reapplies only the URL list's item decoration.
        this.mUrlDecoration = UrlDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x400; the title becomes the text of fundraisingLabel.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.help_you.HelpYouViewModelModel ViewModel) {
        // Bit 0x800 is part of all four field masks (0x1801, 0x1802, 0x1804, 0x1808). Replacing
        // the view model therefore re-reads message, email, phone and name, and registers the new
        // fields in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 message, 1 email, 2 phone, 3
        // name. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other id is ignored, and the same
        // pattern holds for the three handlers below with bits 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared in one locked step. A change that arrives during this pass
        // raises a new bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelEmailGet = null;
        // Each bound variable is copied once into a local, so one pass works from a single
        // snapshot even if a setter runs in the meantime.
        hu.peltafen.onkormanyzatom.view.help_you.HelpYouPhoneAdapter phoneAdapter = mPhoneAdapter;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        hu.peltafen.onkormanyzatom.view.help_you.HelpYouUrlAdapter urlAdapter = mUrlAdapter;
        java.lang.String htmlContent = mHtmlContent;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration urlDecoration = mUrlDecoration;
        java.lang.String title = mTitle;
        hu.peltafen.onkormanyzatom.view.help_you.HelpYouViewModelModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.Boolean progress = mProgress;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x180f covers bits 0 to 3, the view model bit and the full-refresh bit, which are the
        // only cases that need reads from the view model.
        if ((dirtyFlags & 0x180fL) != 0) {


            // Example: setViewModel alone leaves 0x800, and 0x800 & 0x1801 is nonzero, so message
            // is read again. A change to email alone gives 0x2 & 0x1801 = 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Runs even when viewModelMessage is null, so slot 0 always reflects the
                    // current view model's message field.
                    updateRegistration(0, viewModelMessage);


                // A null field leaves viewModelMessageGet null, which is then written to the
                // message EditText.
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // The same mask that chose to read email decides whether to write it, so the written value
        // is always freshly read.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        // Only a full invalidation reaches this block. Each EditText gets a watcher whose before
        // and on callbacks are null, with only the inverse listener attached.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);

            // Also done only on full invalidation; the web view gets the transparent colour
            // resource as its background.
            this.webContent.setBackgroundColor(getColorFromResource(webContent, R.color.transparent));
        }
        // 0x1400 fires on a title change or a full refresh.
        if ((dirtyFlags & 0x1400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundraisingLabel, title);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGet);
        }
        // 0x1080: the phone adapter changed, or a full refresh.
        if ((dirtyFlags & 0x1080L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.phonesRecyclerView, phoneAdapter);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.phonesRecyclerView, itemDecoration);
        }
        // 0x1020: the progress flag changed, or a full refresh.
        if ((dirtyFlags & 0x1020L) != 0) {

            hu.peltafen.onkormanyzatom.view.custom.ProgressButtonKt.setLoadingBinding(this.send, progress);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.urlRecyclerView, urlAdapter);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.urlRecyclerView, urlDecoration);
        }
        // 0x1100: htmlContent changed, or a full refresh; a null value is passed to
        // loadHtmlBinding as is.
        if ((dirtyFlags & 0x1100L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.loadHtmlBinding(this.webContent, htmlContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): urlAdapter
        flag 5 (0x20L): progress
        flag 6 (0x40L): itemDecoration
        flag 7 (0x80L): phoneAdapter
        flag 8 (0x100L): htmlContent
        flag 9 (0x200L): urlDecoration
        flag 10 (0x400L): title
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
