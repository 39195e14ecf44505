/*
 * Fills one notification-address row. setAddress stores a NotificationAddress, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later reads the street name and house number into two
 * text views. The remove icon is mapped and exposed but gets no value from the address. The
 * constructor calls invalidateAll, so the first pass runs with bit 0x2 set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress;

/**
 * The type List item noti address binding.
 */
@SuppressWarnings("unchecked")
public class ListItemNotiAddressBindingImpl extends ListItemNotiAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The remove view, which executeBindings never touches, is located by its id and stored in
    // slot 3; the other views are found through their binding tags.
    sViewsWithIds.put(R.id.remove, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  /**
   * Instantiates a new List item noti address binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public ListItemNotiAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped: 0 is the root layout, 1 the item name, 2 the street and 3 the remove
    // icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemNotiAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
    );
    this.itemName.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.street.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full refresh and replaces the starting -1.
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
    // 5 is the same id that setAddress passes to notifyPropertyChanged; any other id returns
    // false.
    if (5 == variableId) {
      setAddress((NotificationAddress) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddress(@Nullable NotificationAddress Address) {
    this.mAddress = Address;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so a setter running meanwhile keeps its bit
    // for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationAddress address = this.mAddress;
    String address_StreetName = null;
    String address_HouseNumber = null;
    String AddressStreetNameAddressHouseNumber = null;

    // 0x3 covers address bit 0x1 and refresh bit 0x2, so either one recomputes the text.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null address both getters are skipped, and street name and house number stay
        // null.
        if (address != null) {
          // read address.streetName
          address_StreetName = address.getStreetName();
          // read address.houseNumber
          address_HouseNumber = address.getHouseNumber();
        }

        // read address.streetName + " " + address.houseNumber
        AddressStreetNameAddressHouseNumber = address_StreetName + " " + address_HouseNumber;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // itemName gets the street name and house number joined by one space; for example, "Main
        // Street" and "12" give "Main Street 12".
        TextViewBindingAdapter.setText(this.itemName, AddressStreetNameAddressHouseNumber);
        TextViewBindingAdapter.setText(this.street, address_HouseNumber);
    }
  }
}
