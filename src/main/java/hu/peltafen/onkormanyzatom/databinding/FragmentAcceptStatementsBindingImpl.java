/*
 * Binds a progress flag and a styled text to the accept-statements screen. Each setter stores its
 * value and sets its own dirty bit, 0x1 for progressVisible and 0x2 for acceptText. It then
 * notifies observers of that property and schedules a rebind. invalidateAll sets 0x4, which
 * executeBindings treats as both values having changed. On a progress change executeBindings
 * enables or disables and dims both check boxes and sets the ProgressButton's loading state; on a
 * text change it sets acceptTv. The two groups are tested separately, so a text-only change leaves
 * the check boxes untouched.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButtonKt;

public class FragmentAcceptStatementsBindingImpl extends FragmentAcceptStatementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions get id entries. Slots 0 to 4 (root, acceptTv, the
        // two check boxes, register) are the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.accessibility_text, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.top_barrier, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAcceptStatementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptStatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (hu.peltafen.onkormanyzatom.view.custom.ProgressButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.acceptCb.setTag(null);
        this.acceptTv.setTag(null);
        this.contributeCb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        // Called last, because the rebind it schedules reads the check boxes, acceptTv and
        // register, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; both masks that executeBindings tests, 0x5 and 0x6,
                // include it.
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
        // Returns false for any id other than the two listed; a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        // variable ids of "progressVisible" and "acceptText"
        if (49 == variableId) {
            setProgressVisible((Boolean) variable);
        }
        else if (1 == variableId) {
            setAcceptText((Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressVisible(@Nullable Boolean ProgressVisible) {
        // The field is written before the bit is set and the rebind requested, since
        // executeBindings reads the field and must see the new value.
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            // ORing keeps any other pending bit, such as an acceptText change not yet applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAcceptText(@Nullable Spanned acceptText) {
        this.mAcceptText = acceptText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running on another thread
        // during the view updates leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progressVisible = mProgressVisible;
        android.text.Spanned acceptText = mAcceptText;
        boolean progressBooleanViewENABLEDViewDISABLED = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressVisible = false;
        float progressBooleanViewGONEViewVISIBLEFloat04F10F = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // The unboxed value starts as false and is only replaced for a non-null value, so
                // null acts as false here. For example, progressVisible = null leaves the check
                // boxes enabled at alpha 1f.
                if (progressVisible != null) {
                    // read progressVisible
                    androidxDatabindingViewDataBindingSafeUnboxProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(progressVisible);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProgressVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !progressVisible
                progressBooleanViewENABLEDViewDISABLED = !androidxDatabindingViewDataBindingSafeUnboxProgressVisible;
                // read progressVisible ? 0.4f : 1f
                progressBooleanViewGONEViewVISIBLEFloat04F10F = ((androidxDatabindingViewDataBindingSafeUnboxProgressVisible) ? (0.4f) : (1f));
            // read androidx.databinding.ViewDataBinding.safeUnbox(!progressVisible)
            androidxDatabindingViewDataBindingSafeUnboxProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(progressBooleanViewENABLEDViewDISABLED);
        }
        // 0x5 means a progressVisible change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.acceptCb.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProgressVisible);
            this.contributeCb.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProgressVisible);

            BindingAdapterKt.animateAlphaTo(this.acceptCb, progressBooleanViewGONEViewVISIBLEFloat04F10F, null);
            BindingAdapterKt.animateAlphaTo(this.contributeCb, progressBooleanViewGONEViewVISIBLEFloat04F10F, null);
            // Receives the boxed value, so a null progressVisible reaches setLoadingBinding as
            // null, not as false.
            ProgressButtonKt.setLoadingBinding(this.register, progressVisible);
        }
        // 0x6 means an acceptText change (0x2) or a full rebind (0x4); a null text is passed on to
        // TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptTv, acceptText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): progressVisible
        flag 1 (0x2L): acceptText
        flag 2 (0x4L): null
    flag mapping end*/
}
