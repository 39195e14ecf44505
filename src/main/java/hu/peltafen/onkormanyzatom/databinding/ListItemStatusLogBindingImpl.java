/*
 * Concrete binding for the status-log item: it maps the RelativeLayout root and the log TextView.
 * On each pass it fills the log with the string resource problem_detail_log_format, applied to the
 * status's date text and description. setStatus, and setVariable with id 59, store the status, OR
 * in 0x1 and request a rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the
 * mask under the lock, then formats and sets the text when either bit is set.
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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.ProblemStatus;

public class ListItemStatusLogBindingImpl extends ListItemStatusLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ListItemStatusLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 root, 1 log; nothing is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemStatusLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.log.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 59 is accepted; other ids return false.
    if (59 == variableId) {
      setStatus((ProblemStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable ProblemStatus Status) {
    // The field is written before the dirty bit, so the pass triggered by requestRebind reads the
    // new status.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String statusDescription = null;
    String statusDateText = null;
    ProblemStatus status = mStatus;
    String androidStringLogLogStatusDateTextStatusDescriptionStatusDescriptionLogLog = null;

    // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so the log is
    // formatted and set; a mask of 0 leaves the text untouched.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null status both arguments stay null, and the format call below still
                // runs with them.
                if (status != null) {
                    // read status.description
                    statusDescription = status.getDescription();
                    // read status.dateText
                    statusDateText = status.getDateText();
                }

                // read @string/problem_detail_log_format with status.dateText and status.description
                androidStringLogLogStatusDateTextStatusDescriptionStatusDescriptionLogLog = log.getResources().getString(R.string.problem_detail_log_format, statusDateText, statusDescription);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.log, androidStringLogLogStatusDateTextStatusDescriptionStatusDescriptionLogLog);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
