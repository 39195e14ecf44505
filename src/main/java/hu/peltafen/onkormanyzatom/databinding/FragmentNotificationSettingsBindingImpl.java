/*
 * Concrete binding for the notification settings screen: it locates every view of the inflated
 * layout once, hands them to the abstract parent, and keeps one binding expression that pushes
 * progressVisible into the register button's loading state. State is a dirty-flag word guarded by
 * the instance lock; setters and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears them and applies only the affected update. The views must be mapped
 * before the parent constructor receives them, which is why the public constructor delegates to a
 * private one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve across layout boundaries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent: the root and
     * the register button are found by their tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_label, 2);
        sViewsWithIds.put(R.id.notifications_container, 3);
        sViewsWithIds.put(R.id.articles_container, 4);
        sViewsWithIds.put(R.id.articles_switch, 5);
        sViewsWithIds.put(R.id.articles_cb, 6);
        sViewsWithIds.put(R.id.problems_container, 7);
        sViewsWithIds.put(R.id.problems_switch, 8);
        sViewsWithIds.put(R.id.problems_cb, 9);
        sViewsWithIds.put(R.id.events_container, 10);
        sViewsWithIds.put(R.id.events_switch, 11);
        sViewsWithIds.put(R.id.events_cb, 12);
        sViewsWithIds.put(R.id.questionnaires_container, 13);
        sViewsWithIds.put(R.id.questionnaires_switch, 14);
        sViewsWithIds.put(R.id.questionnaires_cb, 15);
        sViewsWithIds.put(R.id.publications_container, 16);
        sViewsWithIds.put(R.id.publications_switch, 17);
        sViewsWithIds.put(R.id.publications_cb, 18);
        sViewsWithIds.put(R.id.traffic_container, 19);
        sViewsWithIds.put(R.id.traffic_switch, 20);
        sViewsWithIds.put(R.id.traffic_cb, 21);
        sViewsWithIds.put(R.id.utility_notifications_container, 22);
        sViewsWithIds.put(R.id.user_type_rg, 23);
        sViewsWithIds.put(R.id.organizations_layout, 24);
        sViewsWithIds.put(R.id.places_root, 25);
        sViewsWithIds.put(R.id.address_container, 26);
        sViewsWithIds.put(R.id.add_place, 27);
        sViewsWithIds.put(R.id.add_icon, 28);
        sViewsWithIds.put(R.id.textView, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots, indices 0 to 29: the root, the register button and the 28 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: addIcon comes first but
        // sits in slot 28, and register is slot 1. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (hu.peltafen.onkormanyzatom.view.custom.ProgressButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Lookup tags on bound views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the register button receives its initial loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh; assigning instead of OR-ing drops a pending bit
                // 0, which still binds because executeBindings tests both bits together with mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
        // 49 is this binding's id for progressVisible; any other id leaves state untouched and
        // returns false.
        if (49 == variableId) {
            setProgressVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Only schedules; the button changes when executeBindings runs.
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
            // Snapshot and clear under the lock, so a setter running during binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progressVisible = mProgressVisible;
        // Example: after setProgressVisible alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the button is updated; after invalidateAll it is 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            hu.peltafen.onkormanyzatom.view.custom.ProgressButtonKt.setLoadingBinding(this.register, progressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
