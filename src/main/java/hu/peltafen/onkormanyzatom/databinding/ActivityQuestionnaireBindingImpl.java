/*
 * Keeps the questionnaire screen's views in step with four variables and with six observable
 * fields of the view model. Setters and observable changes each OR one bit into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags, reads only the values
 * whose masks hit, and updates only the views tied to those bits. Bits 0 to 5 come from
 * onFieldChange, bits 6 to 9 from the setters, and 0x400 from invalidateAll; 0x400 is part of
 * every mask and so forces a full pass. The updateRegistration calls inside executeBindings link
 * slots 0 to 5 to onFieldChange, so a view model's fields are observed only after a pass has read
 * them.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.image_container, 14);
        sViewsWithIds.put(R.id.half_guide, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.MaskableLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public ActivityQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array length; slots 13 to 15 come from the id table above, and the
        // rest come from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the observable slots 0 to 5 used with updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the binding tag that mapBindings used to locate each tagged view.
        this.back.setTag(null);
        this.groupIndicator.setTag(null);
        this.innerToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (hu.peltafen.onkormanyzatom.view.custom.MaskableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.navigationContainer.setTag(null);
        this.next.setTag(null);
        this.pageIndicator.setTag(null);
        this.previous.setTag(null);
        this.viewPager.setTag(null);
        // Links the root to this binding; invalidateAll then makes the first pass apply every view
        // update.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask in executeBindings, so this one bit rebinds every
                // view. The assignment drops other pending bits, whose updates the full pass
                // covers anyway.
                mDirtyFlags = 0x400L;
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
        // An id outside the four handled here leaves all state unchanged and returns false.
        boolean variableSet = true;
        // variable ids: 48 progress, 3 adapter, 76 viewModel, 52 questionnaire
        if (48 == variableId) {
            setProgress((Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter) variable);
        }
        else if (76 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel) variable);
        }
        else if (52 == variableId) {
            setQuestionnaire((hu.peltafen.onkormanyzatom.data.model.Questionnaire) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check: setting the same value again still sets bit 0x40 and reruns
     * every progress-dependent update.
     */
    public void setProgress(@Nullable Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property id 48 is the same id that setVariable maps to progress.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel ViewModel) {
        // Bit 0x100 is in the mask of each view-model read, so a new view model rereads all six
        // observable fields, reregisters slots 0 to 5 and fetches the page change callback again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setQuestionnaire(@Nullable hu.peltafen.onkormanyzatom.data.model.Questionnaire Questionnaire) {
        this.mQuestionnaire = Questionnaire;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered at a slot changes. A true result makes the base
        // class request a rebind, and false ignores the change. Each slot maps to the bit of the
        // same number; for example, slot 3 maps to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicatorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGroupText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIndicatorAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelNextIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPreviousVisibility((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorText(androidx.databinding.ObservableField<java.lang.String> ViewModelIndicatorText, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField, ObservableInt and
        // ObservableFloat report when set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextText(androidx.databinding.ObservableInt ViewModelNextText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupText(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorAlpha(androidx.databinding.ObservableFloat ViewModelIndicatorAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextIcon(androidx.databinding.ObservableInt ViewModelNextIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousVisibility(androidx.databinding.ObservableFloat ViewModelPreviousVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving during the pass sets its bit again
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every use in this pass sees the same value
        // even if a setter runs meanwhile.
        java.lang.Boolean progress = mProgress;
        float progressBooleanTrueBooleanFalse1 = 0;
        boolean progressBooleanFalse2 = false;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback viewModelPageChangeCallbackInAdapter = null;
        java.lang.String indicatorText = null;
        hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter adapter = mAdapter;
        int appConstantsEmptyInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIndicatorText = null;
        java.lang.String questionnaireImageUrl = null;
        androidx.databinding.ObservableInt viewModelNextText = null;
        java.lang.String appConstantsEmpty = null;
        float viewModelIndicatorAlphaGet = 0;
        int viewModelNextTextInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupText = null;
        hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel viewModel = mViewModel;
        float viewModelPreviousVisibilityGet = 0;
        androidx.databinding.ObservableFloat viewModelPreviousVisibility = null;
        androidx.databinding.ObservableInt viewModelNextIcon = null;
        androidx.databinding.ObservableFloat viewModelIndicatorAlpha = null;
        hu.peltafen.onkormanyzatom.data.model.Questionnaire questionnaire = mQuestionnaire;

        // Runs when progress was set or on a full pass. Example: progress true gives a negated
        // value of false and alpha 0.4f, so navigation is disabled and dimmed; null or false gives
        // 1.0f and leaves it enabled.
        if ((dirtyFlags & 0x440L) != 0) {

                if((dirtyFlags & 0x440L) != 0) {
                    // safeUnbox turns null into false; bits 0x1000 and 0x800 record which branch
                    // ran, in the local copy only.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(progress)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !(progress)
                progressBooleanFalse2 = !(androidx.databinding.ViewDataBinding.safeUnbox(progress));


                // read !(progress) ? 1.0f : 0.4f
                progressBooleanTrueBooleanFalse1 = ((progressBooleanFalse2) ? (1.0f) : (0.4f));
        }
        // 0x53f covers bits 0 to 5, 8 and 10: any observed field change, a new view model, or a
        // full pass.
        if ((dirtyFlags & 0x53fL) != 0) {


            // Example: a new indicator text fires slot 0 and sets 0x1, and of all the view updates
            // only the page indicator text then runs; 0x100 or 0x400 also hit this mask.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indicatorText
                        viewModelIndicatorText = viewModel.getIndicatorText();
                    }
                    // Called even with null, so the field of a replaced or cleared view model
                    // stops being observed at slot 0.
                    updateRegistration(0, viewModelIndicatorText);


                    // A null view model or null field leaves indicatorText null, which clears the
                    // page indicator text.
                    if (viewModelIndicatorText != null) {
                        // read viewModel.indicatorText.get()
                        indicatorText = viewModelIndicatorText.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextText
                        viewModelNextText = viewModel.getNextText();
                    }
                    updateRegistration(1, viewModelNextText);


                    if (viewModelNextText != null) {
                        // read viewModel.nextText.get()
                        viewModelNextTextInt = viewModelNextText.get();
                    }
            }
            // The group text is held in appConstantsEmpty and ends up on groupIndicator.
            if ((dirtyFlags & 0x504L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.groupText
                        viewModelGroupText = viewModel.getGroupText();
                    }
                    updateRegistration(2, viewModelGroupText);


                    if (viewModelGroupText != null) {
                        // read viewModel.groupText.get()
                        appConstantsEmpty = viewModelGroupText.get();
                    }
            }
            // The callback is not observable, so it is read again only for a new view model or on
            // a full pass.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageChangeCallback
                        viewModelPageChangeCallbackInAdapter = viewModel.getPageChangeCallback();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indicatorAlpha
                        viewModelIndicatorAlpha = viewModel.getIndicatorAlpha();
                    }
                    updateRegistration(3, viewModelIndicatorAlpha);


                    if (viewModelIndicatorAlpha != null) {
                        // read viewModel.indicatorAlpha.get()
                        viewModelIndicatorAlphaGet = viewModelIndicatorAlpha.get();
                    }
            }
            // The icon value is held in appConstantsEmptyInt, which stays 0 when the view model or
            // the field is null.
            if ((dirtyFlags & 0x510L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextIcon
                        viewModelNextIcon = viewModel.getNextIcon();
                    }
                    updateRegistration(4, viewModelNextIcon);


                    if (viewModelNextIcon != null) {
                        // read viewModel.nextIcon.get()
                        appConstantsEmptyInt = viewModelNextIcon.get();
                    }
            }
            // previousVisibility is read as a float and later fed to an alpha animation, so it
            // acts as a target opacity rather than a View visibility constant.
            if ((dirtyFlags & 0x520L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.previousVisibility
                        viewModelPreviousVisibility = viewModel.getPreviousVisibility();
                    }
                    updateRegistration(5, viewModelPreviousVisibility);


                    if (viewModelPreviousVisibility != null) {
                        // read viewModel.previousVisibility.get()
                        viewModelPreviousVisibilityGet = viewModelPreviousVisibility.get();
                    }
            }
        }
        // With no questionnaire the url stays null, and load receives null.
        if ((dirtyFlags & 0x600L) != 0) {

                if (questionnaire != null) {
                    // read questionnaire.imageUrl
                    questionnaireImageUrl = questionnaire.getImageUrl();
                }
        }
        // Elevation depends on no variable, so it is applied only on a full pass.
        if ((dirtyFlags & 0x400L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.groupIndicator, this.groupIndicator.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.innerToolbar, this.innerToolbar.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.next, this.next.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.pageIndicator, this.pageIndicator.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // View.setAlpha exists from API 11 onward, hence the build check.
            if (getBuildSdkInt() >= 11) {
                this.groupIndicator.setAlpha(viewModelIndicatorAlphaGet);
                this.pageIndicator.setAlpha(viewModelIndicatorAlphaGet);
            }
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupIndicator, appConstantsEmpty);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // TextView.setText(int) treats the int as a string resource id.
            this.mboundView12.setText(viewModelNextTextInt);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // nextIcon supplies the end drawable resource; the other three positions are passed as
            // null.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDrawableEndBinding(this.mboundView12, null, null, appConstantsEmptyInt, null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.mboundView2, questionnaireImageUrl);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // While progress is true, the overlay frame is shown, and next, previous and the pager
            // stop accepting input and are dimmed to 0.4 alpha where supported.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView8, progress);
            this.next.setEnabled(progressBooleanFalse2);
            this.previous.setClickable(progressBooleanFalse2);
            this.previous.setEnabled(progressBooleanFalse2);
            this.viewPager.setEnabled(progressBooleanFalse2);
            if (getBuildSdkInt() >= 11) {
                this.navigationContainer.setAlpha(progressBooleanTrueBooleanFalse1);
                this.viewPager.setAlpha(progressBooleanTrueBooleanFalse1);
            }
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageIndicator, indicatorText);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // The previous button's alpha is animated to the view model's value instead of being
            // set directly.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.previous, viewModelPreviousVisibilityGet, null);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Runs when the adapter changes or on a full pass; a null adapter is passed through as
            // it is.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.viewPager, adapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Passes the view model's callback, or null when no view model is set.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.registerOnPageChangeCallbackBinding(this.viewPager, viewModelPageChangeCallbackInAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indicatorText
        flag 1 (0x2L): viewModel.nextText
        flag 2 (0x4L): viewModel.groupText
        flag 3 (0x8L): viewModel.indicatorAlpha
        flag 4 (0x10L): viewModel.nextIcon
        flag 5 (0x20L): viewModel.previousVisibility
        flag 6 (0x40L): progress
        flag 7 (0x80L): adapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): questionnaire
        flag 10 (0x400L): null
        flag 11 (0x800L): progress is false
        flag 12 (0x1000L): progress is true
    flag mapping end*/
}
