/*
 * Binds a list row that shows one status log entry: a text line, an image and an elevated card,
 * all driven by a single nullable status object. setStatus or invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later copies and clears those bits under
 * the instance lock. It then pushes only the view values whose bits are set. The text and image
 * follow the status, while the card elevation is applied only on a full invalidation.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class ListItemStatusLogImageBindingImpl extends ListItemStatusLogImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView statusCard;
    @NonNull
    private final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView statusImage;

    public ListItemStatusLogImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the tagged views under root. Slot 0 is the root
        // layout, 1 is the log text view handed to the superclass, 2 is the card and 3 is the
        // image. Slots are found by binding tags only, because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemStatusLogImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, so the view's own tag is free
        // for other use.
        this.log.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusCard = (androidx.cardview.widget.CardView) bindings[2];
        this.statusCard.setTag(null);
        this.statusImage = (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[3];
        this.statusImage.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings fills every view even if
        // setStatus is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits. 0x2 alone is enough because
                // every mask checked in executeBindings includes it.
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
        // 59 is the id this binding reports in setStatus; any other id returns false so the caller
        // knows the variable did not belong here.
        if (59 == variableId) {
            setStatus((hu.peltafen.onkormanyzatom.data.model.ProblemStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable hu.peltafen.onkormanyzatom.data.model.ProblemStatus Status) {
        // The value is stored before the bit is set and the rebind requested, so the later
        // executeBindings reads the new status.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setStatus racing in after the copy keeps its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.ProblemStatus status = mStatus;
        java.lang.String statusImageGetImage = null;
        java.lang.String statusDescription = null;
        java.lang.String statusDateText = null;
        java.lang.String stringsProblemDetailLogFormatLogStatusDateTextStatusDescription = null;

        // Example: after the first bind, setStatus leaves flags at 0x1; 0x1 & 0x3 is non-zero, so
        // text and image are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (status != null) {
                    // read status.getDescription()
                    statusDescription = status.getDescription();
                    // read status.getImage()
                    statusImageGetImage = status.getImage();
                    // read status.getDateText()
                    statusDateText = status.getDateText();
                }
                // read log.getResources()
                stringsProblemDetailLogFormatLogStatusDateTextStatusDescription = log.getResources().getString(R.string.problem_detail_log_format, statusDateText, statusDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.log, stringsProblemDetailLogFormatLogStatusDateTextStatusDescription);
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.statusImage, statusImageGetImage);
        }
        // With flags 0x1, 0x1 & 0x2 is 0, so elevation is skipped; it is set only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.statusCard, this.statusCard.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
