/*
 * Binds the publications list layout. setAdapter and setItemDecoration each store a value, set a
 * dirty bit and schedule a rebind. executeBindings then applies the changed values to the
 * RecyclerView through the app's binding adapters. A full-refresh bit, set by invalidateAll during
 * construction, also turns on the SwipeRefreshLayout's refreshing state. The view model is only
 * stored and is not used in binding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentPublicationsBindingImpl extends FragmentPublicationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty text has no expression. It takes slot 3, after the root, the swipe layout
        // and the list in slots 0 to 2, which gives the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.empty_text, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bit 0x1 is the adapter, 0x4 the item decoration and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentPublicationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPublicationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tags on the views that carry expressions, now that fields hold them.
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8. Every mask in executeBindings includes 0x8, so a
                // full refresh runs all three bindings.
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
        boolean variableSet = true;
        // 3: adapter, 76: viewModel, 28: itemDecoration
        if (3 == variableId) {
            setAdapter((hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter) variable);
        }
        else if (76 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.publications.PublicationsViewModel) variable);
        }
        else if (28 == variableId) {
            setItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter Adapter) {
        this.mAdapter = Adapter;
        // Marks the adapter bit under the lock before notifying observers and requesting the
        // rebind, so the pass that runs afterwards sees the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.publications.PublicationsViewModel ViewModel) {
        // Stores the view model only. It sets no bit, requests no rebind, and executeBindings does
        // not read it.
        this.mViewModel = ViewModel;
    }
    public void setItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask together, so bits set by a setter during this pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.view.publications.PublicationsAdapter adapter = mAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration itemDecoration = mItemDecoration;

        // 0xc is the decoration bit plus the full-refresh bit. For example, after
        // setItemDecoration the mask is 0x4: 0x4 & 0xc = 4, so the decoration is reapplied, while
        // 0x4 & 0x9 = 0, so the adapter is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.recyclerView, itemDecoration);
        }
        // 0x9 is the adapter bit plus the full-refresh bit. A null adapter is passed through to
        // setAdapterBinding as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.recyclerView, adapter);
        }
        // Only a full refresh (0x8) switches on the refreshing state. Later setter calls do not
        // apply it again.
        if ((dirtyFlags & 0x8L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setIsRefreshingBinding(this.swipeRefresh, true);
        }
    }
}
