/*
 * Keeps a problem-description screen in sync with an AddProblemViewModel and a ProblemCategory.
 * The category's name is pushed into a TextView, and the view model's observable description is
 * bound both ways to an EditText. Setters and field-change callbacks only record bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and updates
 * just the views whose inputs changed. Text typed into the EditText flows back through
 * descriptionandroidTextAttrChanged into viewModel.description; that change sets bit 0x1, and the
 * EditText is refreshed from the field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAddProblemDescriptionBindingImpl extends FragmentAddProblemDescriptionBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; title is mapped to slot 3, after the
        // root (0), problemCategoryName (1) and description (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    /**
     * Root RelativeLayout, held only so its tag can be cleared after mapping; no expression writes
     * to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inverse half of the two-way text binding, installed on the EditText in executeBindings. It
     * copies the current text into viewModel.description.
     */
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel.description != null
            boolean viewModelDescriptionSet0 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its description field is null, the typed text is dropped rather
            // than stored.
            if (viewModelJavaLangObjectNull) {




                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionSet0 = ((viewModelDescription) != (null));
                if (viewModelDescriptionSet0) {


                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 means the description field changed, 0x2 the view model was replaced, 0x4
     * the category was replaced, and 0x8 a full invalidation. It starts as all ones, but the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffff_ffffffffL;

    public FragmentAddProblemDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array: tagged views by their index, and
        // title through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddProblemDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: the description field at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags left on the views once they have been mapped.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.problemCategoryName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because both masks in
                // executeBindings (0xb and 0xc) contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 76 and 47 are known. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 76: viewModel, 47: problemCategory
        if (76 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel) variable);
        }
        else if (47 == variableId) {
            setProblemCategory((hu.peltafen.onkormanyzatom.data.model.ProblemCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only this bit, dirtyFlags is 0x2. Then 0x2 & 0xb = 0x2, so the
            // description text rebinds, while 0x2 & 0xc = 0, so the category name is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setProblemCategory(@Nullable hu.peltafen.onkormanyzatom.data.model.ProblemCategory ProblemCategory) {
        this.mProblemCategory = ProblemCategory;
        synchronized(this) {
            // 0x4 matches only mask 0xc, so only the category name TextView is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the description ObservableField registered in executeBindings; any
        // other id is not tracked and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter running during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
        // problemCategory
        hu.peltafen.onkormanyzatom.data.model.ProblemCategory problemCategory = mProblemCategory;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.description != null
        boolean viewModelDescriptionJavaLangObjectNull = false;
        // viewModel.description.get()
        java.lang.String viewModelDescriptionGet = null;
        // problemCategory != null ? problemCategory.getName() : null
        java.lang.String problemCategoryNameProblemCategoryNull = null;
        // problemCategory != null
        boolean problemCategoryJavaLangObjectNull = false;
        // viewModel.description
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

        // 0xb is 0x1 | 0x2 | 0x8: a field change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Re-points the observer at the current field. With a null view model this passes
                // null, so a previous view model's field is no longer observed.
                updateRegistration(0, viewModelDescription);


                    // read viewModel.description != null
                    viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        // 0xc is 0x4 | 0x8: a new category or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read problemCategory != null
                    problemCategoryJavaLangObjectNull = (problemCategory) != (null);




                // read problemCategory != null ? problemCategory.getName() : null
                problemCategoryNameProblemCategoryNull = (problemCategoryJavaLangObjectNull) ? (problemCategory.getName()) : (null);
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model or a null field gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
        }
        // The watcher is installed only on full invalidation (0x8), not on every data change. Only
        // the after-change inverse listener is passed; the other three callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null category gives the TextView null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemCategoryName, problemCategoryNameProblemCategoryNull);
        }
    }
}
