/*
 * Fills one street row. setStreet stores a Street, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later writes the street's name into the single item-name text view. The
 * constructor maps the root layout and text view, then calls invalidateAll, so the first pass runs
 * with bit 0x2.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.data.model.Street;

/**
 * The type List item noti place binding.
 */
@SuppressWarnings("unchecked")
public class ListItemNotiPlaceBindingImpl extends ListItemNotiPlaceBinding {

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
  private final RelativeLayout rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  /**
   * Instantiates a new List item noti place binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public ListItemNotiPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are mapped: 0 is the root layout and 1 the item name; with no id table, both are
    // found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemNotiPlaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    this.itemName.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full refresh; it replaces the starting -1.
      mDirtyFlags = 0x2L;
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
    // 60 matches the id that setStreet passes to notifyPropertyChanged; other ids return false, so
    // the caller knows the variable is not used by this layout.
    if (60 == variableId) {
      setStreet((Street) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStreet(@Nullable Street Street) {
    this.mStreet = Street;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so a setter running meanwhile leaves its bit
    // for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Street street = this.mStreet;
    String streetName = null;

    // 0x3 joins street bit 0x1 and refresh bit 0x2. A null street leaves streetName null, and that
    // null is what the text view receives.
    if ((dirtyFlags & 0x3L) != 0) {

        if (street != null) {
          // read street.name
          streetName = street.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.itemName, streetName);
    }
  }
}
