/*
 * Keeps a location form's six text inputs (city, zip code, street, house number, floor, door) in
 * two-way sync with an AddProblemViewModel. When one of the view model's ObservableFields changes,
 * onFieldChange sets a bit in mDirtyFlags. executeBindings later reads only the fields whose masks
 * match those bits and pushes their values into the EditTexts. In the other direction, the text
 * watchers installed on the first pass copy typed text back into the matching ObservableField.
 * Every field mask also contains the view-model bit 0x40 and the initial-pass bit 0x80, so
 * swapping the view model or invalidating refreshes all six inputs at once.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentIdentifyProblemLocationBindingImpl extends FragmentIdentifyProblemLocationBinding  {

    /**
     * Null means this layout registers no included bound layouts with mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id land at indices 7 to 12 of the array that mapBindings returns,
     * and the private constructor casts those slots to the superclass fields. Slots 0 to 6 are the
     * tagged views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.mark_location_btn, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.privacy_container, 10);
        sViewsWithIds.put(R.id.accept_tv, 11);
        sViewsWithIds.put(R.id.accept_cb, 12);
    }
    /**
     * Root layout of the form, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 1 to 4 hold the inputs that executeBindings fills from city, zip code, street and
     * house number, in that order.
     */
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    // Inverse binding handlers: write the edited text back into the view model's fields
    private InverseBindingListener doorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the door input. The current text is captured first, and
            // the edit is silently dropped if either the view model or its door field is null.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(door);
            androidx.databinding.ObservableField<java.lang.String> viewModelDoor = null;
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDoor = viewModel.getDoor();

                boolean viewModelDoorJavaLangObjectNull = false;
                viewModelDoorJavaLangObjectNull = (viewModelDoor) != (null);
                if (viewModelDoorJavaLangObjectNull) {
                    // ObservableField.set notifies its observers when the reference differs, and
                    // this binding is one of them after updateRegistration(3, ...). The change
                    // therefore comes back through onChangeViewModelDoor as bit 0x8 and schedules
                    // a rebind of the door text.
                    viewModelDoor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern as the door listener, for the floor input and the view model's floor
     * field.
     */
    private InverseBindingListener floorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(floor);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelFloor = null;
            boolean viewModelFloorJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFloor = viewModel.getFloor();

                viewModelFloorJavaLangObjectNull = (viewModelFloor) != (null);
                if (viewModelFloorJavaLangObjectNull) {
                    viewModelFloor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the first tagged input (slot 1) back into the view model's city field.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            boolean viewModelJavaLangObjectNull = false;
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCity = viewModel.getCity();

                boolean viewModelCityJavaLangObjectNull = false;
                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {
                    viewModelCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes slot 2's text back into the zip code field.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelZipCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {
                    viewModelZipCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes slot 3's text back into the street field.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            androidx.databinding.ObservableField<java.lang.String> viewModelStreet = null;
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            boolean viewModelStreetJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStreet = viewModel.getStreet();

                viewModelStreetJavaLangObjectNull = (viewModelStreet) != (null);
                if (viewModelStreetJavaLangObjectNull) {
                    viewModelStreet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes slot 4's text back into the house number field.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelHouseNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHouseNumber = viewModel.getHouseNumber();

                boolean viewModelHouseNumberJavaLangObjectNull = false;
                viewModelHouseNumberJavaLangObjectNull = (viewModelHouseNumber) != (null);
                if (viewModelHouseNumberJavaLangObjectNull) {
                    viewModelHouseNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mapBindings walks the root view and collects 13 views into an array indexed 0 to 12: tagged
     * views at 0 to 6 and the id-mapped views from sViewsWithIds at 7 to 12.
     */
    public FragmentIdentifyProblemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIdentifyProblemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 used by
        // updateRegistration and onFieldChange. The remaining arguments pick slots 5, 6 and 7 to
        // 12 out of the array for the superclass's public view fields.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[7]
            );
        // Tagged views were located by their layout tags during mapBindings, and the tags are
        // cleared once the references are held.
        this.door.setTag(null);
        this.floor.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills every input and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x80. That bit is still enough
                // because every mask tested in executeBindings includes it; for example 0x80 &
                // 0xc1 = 0x80, so the zip code is read and set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that writers use, so a bit set by another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76: viewModel
        if (76 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false, which tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the lock, and then bit 0x40 is set. Because each field mask
     * includes 0x40, the next executeBindings re-reads all six fields from the new model and
     * re-registers a listener on each one. The text watchers read mViewModel when they fire, so
     * they keep working without being reinstalled.
     */
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property observers of this binding that variable 76 changed, separately from
        // the rebind request that follows.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so slot 0 is
        // the zip code, 1 the house number, 2 the street, 3 the door, 4 the city and 5 the floor.
        // Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZipCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHouseNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStreet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDoor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFloor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.databinding.ObservableField<java.lang.String> ViewModelZipCode, int fieldId) {
        // Only fieldId 0, the whole-value change that an ObservableField reports, marks the field
        // dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 is tested by mask 0xc2 for the house-number input.
     */
    private boolean onChangeViewModelHouseNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelHouseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 is tested by mask 0xc4 for the street input.
     */
    private boolean onChangeViewModelStreet(androidx.databinding.ObservableField<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 is tested by mask 0xc8 for the door input.
     */
    private boolean onChangeViewModelDoor(androidx.databinding.ObservableField<java.lang.String> ViewModelDoor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 is tested by mask 0xd0 for the city input.
     */
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; bit 0x20 is tested by mask 0xe0 for the floor input.
     */
    private boolean onChangeViewModelFloor(androidx.databinding.ObservableField<java.lang.String> ViewModelFloor, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZipCodeGet = null;
        java.lang.String viewModelHouseNumberGet = null;
        java.lang.String viewModelStreetGet = null;
        java.lang.String viewModelDoorGet = null;
        java.lang.String viewModelCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseNumber = null;
        java.lang.String viewModelFloorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDoor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFloor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStreet = null;
        hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;

        // 0xff covers all eight flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

                // Mask 0xc1 combines the zip-code bit 0x1, the view-model bit 0x40 and the initial
                // bit 0x80. For example, after only a city edit the dirty value is 0x10: 0x10 &
                // 0xc1 = 0, so the zip code is skipped, while 0x10 & 0xd0 = 0x10, so the city is
                // read.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.getZipCode()
                    if (viewModel != null) {
                        viewModelZipCode = viewModel.getZipCode();
                    }

                    // Runs even when the view model is null. Passing null detaches the observer
                    // from whatever field slot 0 watched before, and a non-null field gets this
                    // binding's listener.
                    updateRegistration(0, viewModelZipCode);


                    // If the field or the view model is null, the value stays null and setText
                    // later receives null.
                    if (viewModelZipCode != null) {
                        // read viewModel.getZipCode().get()
                        viewModelZipCodeGet = viewModelZipCode.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.getHouseNumber()
                    if (viewModel != null) {
                        viewModelHouseNumber = viewModel.getHouseNumber();
                    }

                    updateRegistration(1, viewModelHouseNumber);


                    if (viewModelHouseNumber != null) {
                        // read viewModel.getHouseNumber().get()
                        viewModelHouseNumberGet = viewModelHouseNumber.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.getStreet()
                    if (viewModel != null) {
                        viewModelStreet = viewModel.getStreet();
                    }

                    updateRegistration(2, viewModelStreet);


                    if (viewModelStreet != null) {
                        // read viewModel.getStreet().get()
                        viewModelStreetGet = viewModelStreet.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.getDoor()
                    if (viewModel != null) {
                        viewModelDoor = viewModel.getDoor();
                    }

                    updateRegistration(3, viewModelDoor);


                    if (viewModelDoor != null) {
                        // read viewModel.getDoor().get()
                        viewModelDoorGet = viewModelDoor.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.getCity()
                    if (viewModel != null) {
                        viewModelCity = viewModel.getCity();
                    }

                    updateRegistration(4, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.getCity().get()
                        viewModelCityGet = viewModelCity.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.getFloor()
                    if (viewModel != null) {
                        viewModelFloor = viewModel.getFloor();
                    }

                    updateRegistration(5, viewModelFloor);


                    if (viewModelFloor != null) {
                        // read viewModel.getFloor().get()
                        viewModelFloorGet = viewModelFloor.get();
                    }
                }
        }
        // Each write uses the same mask as the matching read above, so the value passed to setText
        // was read in this same pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.door, viewModelDoorGet);
        }
        // Text watchers are attached only when bit 0x80 is set, which the shown code does only
        // through invalidateAll and the initial all-ones value. A view-model change alone does not
        // reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.door, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.floor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, floorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The floor input is written when mask 0xe0 matches.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floor, viewModelFloorGet);
        }
        // Slot 1 shows the city, under mask 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCityGet);
        }
        // Slot 2 shows the zip code, under mask 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelZipCodeGet);
        }
        // Slot 3 shows the street, under mask 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStreetGet);
        }
        // Slot 4 shows the house number, under mask 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHouseNumberGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass runs. Every read and write shown here happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zipCode
        flag 1 (0x2L): viewModel.houseNumber
        flag 2 (0x4L): viewModel.street
        flag 3 (0x8L): viewModel.door
        flag 4 (0x10L): viewModel.city
        flag 5 (0x20L): viewModel.floor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
