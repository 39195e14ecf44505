/*
 * Shows one of three states of a point quiz from two Boolean inputs and hands the quiz adapter to
 * the pager. Each setter stores its value, sets its own bit in mDirtyFlags (activated 0x1,
 * completed 0x2, adapter 0x4) and requests a rebind. invalidateAll sets 0x8, which every block in
 * executeBindings accepts. executeBindings derives three visibility flags from the two inputs, of
 * which at most one is true, and applies them to six views. It also sets the next container's
 * elevation on a full refresh and passes the adapter to the pager.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;

public class FragmentAdventurePointQuizBindingImpl extends FragmentAdventurePointQuizBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all seven slots belong to views that have expressions.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentAdventurePointQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAdventurePointQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.gratulation.setTag(null);
        // The root and two texts have no public field, so they are held privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.next.setTag(null);
        this.viewPager.setTag(null);
        this.warning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xb, 0x8 and 0xc masks, so a full refresh recomputes visibility,
                // elevation and the adapter.
                mDirtyFlags = 0x8L;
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
        // Id 2 goes to activated, 15 to completed and 3 to adapter; an unknown id returns false
        // and changes nothing.
        boolean variableSet = true;
        // activated
        if (2 == variableId) {
            setActivated((java.lang.Boolean) variable);
        }
        // completed
        else if (15 == variableId) {
            setCompleted((java.lang.Boolean) variable);
        }
        // adapter
        else if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.adventure.point_detail.QuizAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivated(@Nullable java.lang.Boolean _activated) {
        this.mActivated = _activated;
        synchronized(this) {
            // Bit 0x1 reaches only the visibility blocks (mask 0xb).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCompleted(@Nullable java.lang.Boolean _completed) {
        this.mCompleted = _completed;
        synchronized(this) {
            // Bit 0x2 also reaches only the 0xb blocks, so the pager adapter is not reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.point_detail.QuizAdapter _adapter) {
        this.mAdapter = _adapter;
        synchronized(this) {
            // Bit 0x4 passes only the 0xc block, so changing the adapter leaves visibility
            // unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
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
        java.lang.Boolean activated = mActivated;
        java.lang.Boolean completed = mCompleted;
        hu.peltafen.onkormanyzatom.view.adventure.point_detail.QuizAdapter adapter = mAdapter;
        boolean booleanWarningView = false;
        boolean booleanActivatedView = false;
        boolean activatedView = false;

        // safeUnbox turns null into false. For example, activated true with completed null gives
        // warning false, gratulation false and quiz true. With activated false and completed true,
        // all three flags are false.
        if ((dirtyFlags & 0xbL) != 0) {

            // warning: neither activated nor completed
            booleanWarningView = !androidx.databinding.ViewDataBinding.safeUnbox(activated)&&!androidx.databinding.ViewDataBinding.safeUnbox(completed);
            // gratulation: activated and completed
            booleanActivatedView = androidx.databinding.ViewDataBinding.safeUnbox(activated)&&androidx.databinding.ViewDataBinding.safeUnbox(completed);
            // quiz: activated but not yet completed
            activatedView = androidx.databinding.ViewDataBinding.safeUnbox(activated)&&!androidx.databinding.ViewDataBinding.safeUnbox(completed);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // gratulation and mboundView4 follow the finished state, warning and mboundView6
            // follow the inactive state, and next and viewPager follow the open quiz state.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.gratulation, booleanActivatedView);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView4, booleanActivatedView);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView6, booleanWarningView);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.next, activatedView);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.viewPager, activatedView);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.warning, booleanWarningView);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The elevation depends on no input, so it is applied only on a full refresh.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.next, this.next.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a full refresh or a new adapter; a null adapter is passed on as it is.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.viewPager, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activated
        flag 1 (0x2L): completed
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
