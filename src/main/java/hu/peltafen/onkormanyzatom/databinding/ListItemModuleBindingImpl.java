/*
 * Fills one module row: a MenuModule and an enabled flag are held here and pushed into a single
 * ModuleView under a ConstraintLayout root. setModule records bit 0x1 in mDirtyFlags and requests
 * a rebind, and executeBindings later takes the bits under the lock and runs only the updates they
 * select. The constructor ends with invalidateAll, so the first pass applies everything.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.MenuModule;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;
import hu.peltafen.onkormanyzatom.view.custom.ModuleView;
import hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt;

/**
 * The type List item module binding.
 */
@SuppressWarnings("unchecked")
public class ListItemModuleBindingImpl extends ListItemModuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  /**
   * Instantiates a new List item module binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public ListItemModuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are mapped: index 0 is the root layout and index 1 is the module view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemModuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ModuleView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.moduleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks a full refresh; it replaces the starting -1, so both blocks of executeBindings
      // run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 34 is the same id that setModule passes to notifyPropertyChanged, and 17 routes to
    // setEnabled; any other id leaves variableSet false.
    if (34 == variableId) {
      setModule((MenuModule) variable);
    }
    else if (17 == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModule(@Nullable MenuModule Module) {
    this.mModule = Module;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    this.mEnabled = Enabled;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so a setter running meanwhile leaves its bit
    // for the next pass rather than losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuModule module = this.mModule;

    // Only a full refresh applies the default_elevation dimension and disables selection;
    // setModule alone does not redo these.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapterKt.setElevationDependingBinding(moduleView, moduleView.getResources().getDimension(R.dimen.default_elevation));
        moduleView.setSelectionEnabled(false);
    }
    // 0x5 joins module bit 0x1 and refresh bit 0x4: after setModule the flags are 0x1, and 0x1 &
    // 0x5 is nonzero, so only this block runs.
    if ((dirtyFlags & 0x5L) != 0) {
        ModuleViewKt.setMenuItemBinding(moduleView, module);
    }
  }
}
