/*
 * Concrete binding for the representative list item: it pulls five views from the inflated root
 * through mapBindings, clears their tags and keeps a bit mask of pending changes. setItem, or
 * setVariable with id 27, stores the Representative, ORs in 0x1 and requests a rebind;
 * invalidateAll sets 0x4 instead. executeBindings copies and clears the mask under the object
 * lock. When either bit is set, it reads name, description, image URL and district name from the
 * item and writes them to the title, description, image and membership views. A null item or
 * district leaves the matching values null, and a null district name becomes empty membership
 * text.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.data.model.Representative;
import hu.peltafen.onkormanyzatom.data.model.RepresentativeDistrict;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt;

public class ListItemRepresentativeBindingImpl extends ListItemRepresentativeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * mapBindings walks the root and fills a five-slot array of the tagged views; sIncludes and
   * sViewsWithIds are null, so no view is found by include or by id.
   */
  public ListItemRepresentativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemRepresentativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 container, 1 image, 2 title, 3 description, 4 membership; the casts reorder
    // them to match the superclass constructor.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (PlaceholderImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Each mapped view's tag is reset to null once mapBindings has used it.
    this.cardView.setTag(null);
    this.description.setTag(null);
    this.image.setTag(null);
    this.membership.setTag(null);
    this.title.setTag(null);
    // Records this binding on the root so a later bind on the same view can find it; invalidateAll
    // then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 is the full-refresh bit, and both 0x1 and 0x4 pass the 0x5
        // test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the setters and executeBindings use, so the check sees a
        // consistent mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller knows the variable is not part of this layout; a
    // value of the wrong type for id 27 or 13 throws ClassCastException at the cast.
    if (27 == variableId) {
      setItem((Representative) variable);
    }
    else if (13 == variableId) {
      setCategoryImage((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Representative Item) {
    // The field is written before the bit is set, so the next pass reads the new item;
    // notifyPropertyChanged then tells observers of property 27.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setCategoryImage(@Nullable Drawable CategoryImage) {
    this.mCategoryImage = CategoryImage;
  }

  /**
   * No observable field is registered (the local field count passed up is 0), so there is nothing
   * to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a setItem during the pass sets a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemImageUrl = null;
    String memberShipValue = null;
    String itemName = null;
    RepresentativeDistrict itemDistrict = null;
    String itemDistrictName = null;
    String itemDescription = null;
    Representative item = mItem;
    boolean districtNameEmpty = false;

    // Example: after invalidateAll the mask is 0x4, and 0x4 & 0x5 is nonzero, so all four views
    // are refreshed; a mask of 0 skips every block.
    if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.district
                    itemDistrict = item.getDistrict();
                    // read item.description
                    itemDescription = item.getDescription();
                }

                if (itemDistrict != null) {
                    // read item.district.name
                    itemDistrictName = itemDistrict.getName();
                }

        // read item.district.name == null
        districtNameEmpty = (itemDistrictName) == (null);
        if((dirtyFlags & 0x5L) != 0) {
            if(districtNameEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

            // read item.district.name == null ? "" : item.district.name
            memberShipValue = districtNameEmpty ? "" : itemDistrictName;
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // When item is null, the three text values and the image URL stay null and are still
        // passed on.
        TextViewBindingAdapter.setText(this.description, itemDescription);
        PlaceholderImageViewKt.load(this.image, itemImageUrl);
        TextViewBindingAdapter.setText(this.membership, memberShipValue);
        TextViewBindingAdapter.setText(this.title, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
