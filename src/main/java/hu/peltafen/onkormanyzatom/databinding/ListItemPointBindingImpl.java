/*
 * Shows a Point's completion state in its list item by choosing drawables for the task icon and
 * the completed marker. setPoint stores the point, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll, also called from the constructor, sets 0x2. executeBindings takes and clears the
 * bits under the lock. On either bit it resolves filled or stroked drawables from point.completed
 * and applies them; only on 0x2 does it set the task icon's elevation. A null point is treated as
 * not completed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hu.peltafen.onkormanyzatom.R;

public class ListItemPointBindingImpl extends ListItemPointBinding {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids go to slots 3–7. Slots 0–2 (root, completed, taskIcon) are the tagged
        // views cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_container, 3);
        sViewsWithIds.put(R.id.task_icon_top, 4);
        sViewsWithIds.put(R.id.task_icon_bottom, 5);
        sViewsWithIds.put(R.id.point_name, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListItemPointBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    private ListItemPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; a view of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.completed.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taskIcon.setTag(null);
        // Ties this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass, which sets both drawables and the elevation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1; both drawable updates test 0x3, so nothing is lost.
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
        // True only for the point id; any other id is reported as not set.
        boolean variableSet = true;
        // 45 is the id of the "point" variable
        if (45 == variableId) {
            // A value that is not a Point throws ClassCastException.
            setPoint((hu.peltafen.onkormanyzatom.data.model.adventure.Point) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Point Point) {
        // Stored before the bit is set, so the scheduled pass sees the new point.
        mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; setters arriving later mark the next pass.
            mDirtyFlags = 0;
        }
        // Both drawables start null and are only resolved when 0x1 or 0x2 is set; the apply step
        // tests the same mask, so the nulls are never applied.
        android.graphics.drawable.Drawable androidGetDrawableTaskIconContextTaskIconGetContextPointMainAndroidGetDrawablePointMain = null;
        boolean pointCompleted = false;
        android.graphics.drawable.Drawable completedGetDrawableCompletedContextCompletedGetContextRoundedWhiteCompletedGetDrawableRoundedWhiteStroke = null;
        hu.peltafen.onkormanyzatom.data.model.adventure.Point point = mPoint;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null point leaves pointCompleted false, so the stroked drawables are chosen.
                if (point != null) {
                    // read point.completed
                    pointCompleted = point.getCompleted();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(pointCompleted) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(taskIcon.getContext(), (point.completed) ? (R.drawable.point_main) : (R.drawable.point_main_stroke))
                androidGetDrawableTaskIconContextTaskIconGetContextPointMainAndroidGetDrawablePointMain = androidx.appcompat.content.res.AppCompatResources.getDrawable(taskIcon.getContext(), (pointCompleted) ? (R.drawable.point_main) : (R.drawable.point_main_stroke));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(completed.getContext(), (point.completed) ? (R.drawable.rounded_white) : (R.drawable.rounded_white_stroke))
                completedGetDrawableCompletedContextCompletedGetContextRoundedWhiteCompletedGetDrawableRoundedWhiteStroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(completed.getContext(), (pointCompleted) ? (R.drawable.rounded_white) : (R.drawable.rounded_white_stroke));
        }
        // Example: completed true gives point_main for the icon and rounded_white for the marker
        // background; false gives point_main_stroke and rounded_white_stroke. Each drawable is
        // resolved through AppCompatResources with the target view's own context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.completed, completedGetDrawableCompletedContextCompletedGetContextRoundedWhiteCompletedGetDrawableRoundedWhiteStroke);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.taskIcon, androidGetDrawableTaskIconContextTaskIconGetContextPointMainAndroidGetDrawablePointMain);
        }
        // Only invalidateAll sets 0x2, so assigning a new point never redoes the elevation.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns default_elevation in pixels, read from the icon's resources.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.taskIcon, this.taskIcon.getResources().getDimension(R.dimen.default_elevation));
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
