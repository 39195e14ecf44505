/*
 * Binds the profile layout to a user object. The constructor finds the views once, and setUser
 * stores a new user, sets a dirty bit and asks for a rebind. executeBindings later copies the
 * user's birth date, name, email and phone number into text views. Dirty state is a single bit
 * mask guarded by the instance lock. invalidateAll sets the full-refresh bit, which also applies
 * the default elevation to the change-password and modify-data views. setViewModel stores its
 * value without scheduling a rebind, so only user changes and full invalidation refresh the
 * screen.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has no binding expression a fixed slot in the bindings array. Slots
        // 7 to 12 come after the views in slots 0 to 6, which are the ones the code writes to, so
        // the constructor asks mapBindings for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.half_guide, 7);
        sViewsWithIds.put(R.id.data_container, 8);
        sViewsWithIds.put(R.id.gender_container, 9);
        sViewsWithIds.put(R.id.gender_icon, 10);
        sViewsWithIds.put(R.id.gender_text, 11);
        sViewsWithIds.put(R.id.logout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView emailText;
    /**
     * Bit 0x1 means the user changed and 0x4 means a full refresh. The starting value of -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 13-slot array, placing each view by
        // its tag or by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings relied on, now that each view is held in a
        // field.
        this.birthDate.setTag(null);
        this.changePassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.emailText = (android.widget.TextView) bindings[2];
        this.emailText.setTag(null);
        this.modifyData.setTag(null);
        this.phoneNumber.setTag(null);
        // setRootTag links this binding to the root view so that later lookups on that view return
        // it. invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every test in executeBindings includes 0x4, so a full
                // refresh already covers the user bit.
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

    /**
     * Dispatches on the numeric variable id. An unknown id returns false so the caller can tell
     * the value was not taken. A matching id with an object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70: user, 76: viewModel
        if (70 == variableId) {
            setUser((hu.peltafen.onkormanyzatom.data.model.UserData24) variable);
        }
        else if (76 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable hu.peltafen.onkormanyzatom.data.model.UserData24 User) {
        this.mUser = User;
        synchronized(this) {
            // Sets the bit under the lock, so the snapshot taken in executeBindings either sees it
            // now or picks it up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers. requestRebind only schedules executeBindings; it does not
        // run it here.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.profile.ProfileViewModel ViewModel) {
        // Only stores the view model. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (its local field count is 0), so this returns
        // false for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter that runs during the pass
        // marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date userBirthDateAsDate = null;
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        java.lang.String userPhoneNumber = null;
        hu.peltafen.onkormanyzatom.data.model.UserData24 User = mUser;

        // 0x5 is the user bit plus the full-refresh bit. For example, after setUser alone the mask
        // is 0x1, and 0x1 & 0x5 = 1, so the four values are read. A null user leaves all four
        // null, which blanks the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (User != null) {
                    // read User.birthDateAsDate
                    userBirthDateAsDate = User.getBirthDateAsDate();
                    // read User.name
                    userName = User.getName();
                    // read User.email
                    userEmail = User.getEmail();
                    // read User.phoneNumber
                    userPhoneNumber = User.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The date goes through the app's setDateText adapter, and the three strings go
            // through the standard TextView text adapter.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.birthDate, userBirthDateAsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
        }
        // Elevation depends only on a dimension resource and no variable, so it is applied only on
        // a full refresh (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.changePassword, this.changePassword.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.modifyData, this.modifyData.getResources().getDimension(R.dimen.default_elevation));
        }
    }
}
