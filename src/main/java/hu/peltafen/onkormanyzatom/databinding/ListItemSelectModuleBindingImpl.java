/*
 * Concrete binding for the module-selection item: it maps the root ConstraintLayout and the
 * ModuleView, keeps a two-bit dirty mask and pushes the MenuModule into the ModuleView when the
 * mask calls for it. Per the flag mapping, 0x1 marks a new module and 0x2 a full refresh.
 * invalidateAll sets 0x2, and setModule ORs in 0x1. executeBindings snapshots and clears the mask
 * under the lock. It disables selection on the ModuleView only on a full refresh, and calls
 * ModuleViewKt.setMenuItemBinding whenever either bit is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.data.model.MenuModule;
import hu.peltafen.onkormanyzatom.view.custom.ModuleView;
import hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt;

public class ListItemSelectModuleBindingImpl extends ListItemSelectModuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Root container, kept privately because the superclass exposes only the ModuleView.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemSelectModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root and 1 the ModuleView; nothing is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemSelectModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ModuleView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.module.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, so setSelectionEnabled(false) runs on the next pass and
        // not after later module changes alone.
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
    // Only id 34 is accepted; other ids return false and leave the binding unchanged.
    if (34 == variableId) {
      setModule((MenuModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModule(@Nullable MenuModule Module) {
    this.mModule = Module;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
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
    MenuModule module = mModule;
    // Example: with mask 0x1 (only setModule since the last pass), 0x1 & 0x2 is 0, so selection is
    // left alone while 0x1 & 0x3 rebinds the module; with 0x2 both blocks run.
    if ((dirtyFlags & 0x2L) != 0) {

        this.module.setSelectionEnabled(false);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ModuleViewKt.setMenuItemBinding(this.module, module);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
