/*
 * Concrete event row binding. It maps the layout's views and, on each rebind, copies the event's
 * title, address and image into the title, place and image views; the card's elevation is set only
 * on full invalidation. setEvent marks bit 0x1 and invalidateAll marks 0x2, and executeBindings
 * reads these bits to decide which views to touch.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemEventBindingImpl extends ListItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // date and start_time are located by id into slots 4 and 5, after the tagged views in 0 to
        // 3. They are exposed as fields, but executeBindings writes neither of them.
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.start_time, 5);
    }

    public ListItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: card 0, image 1, title 2, place 3, and the two id-located text views at 4 and
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.card.setTag(null);
        this.image.setTag(null);
        this.place.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The mask becomes 0x2, which passes both the elevation test and the 0x3 test, so the
        // first pass binds every written view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 matches the id setEvent reports; other ids return false without touching state.
        if (19 == variableId) {
            setEvent((hu.peltafen.onkormanyzatom.data.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable hu.peltafen.onkormanyzatom.data.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Zeroing the mask inside the lock keeps a concurrent setEvent's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Event event = mEvent;
        java.lang.String eventTitle = null;
        java.lang.String eventAddress = null;
        java.lang.String eventImage = null;

        // With a null event the three strings stay null, so setText clears the title and place,
        // and load receives a null image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.address
                    eventAddress = event.getAddress();
                    // read event.image
                    eventImage = event.getImage();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x2L) != 0) {



                // Example: setEvent alone sets 0x1, and 0x1 & 0x2 is zero, so changing the event
                // does not reapply elevation.
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.card, this.card.getResources().getDimension(R.dimen.default_elevation));
        }
        if ((dirtyFlags & 0x3L) != 0) {



                hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, eventImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, eventAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, eventTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
