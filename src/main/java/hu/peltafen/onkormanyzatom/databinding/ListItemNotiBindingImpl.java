/*
 * Fills one notification row from a Notification: title and message text, an extra text view tied
 * to whether the id is -1, and alpha values for the close icon, the texts and the whole item.
 * setNotification sets dirty bit 0x1 and requests a rebind. executeBindings reads the fields once,
 * then derives three alpha values and the id flag before applying them. The constructor calls
 * invalidateAll, so the first pass runs with bit 0x2.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Notification;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;

/**
 * The type List item noti binding.
 */
@SuppressWarnings("unchecked")
public class ListItemNotiBindingImpl extends ListItemNotiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // notification_root is located by its id into slot 6, since executeBindings gives it no value.
    sViewsWithIds.put(R.id.notification_root, 6);
  }

  // views
  @NonNull
  private final TextView visibleTextView;
  // dirty flags
  private long mDirtyFlags = -1L;

  /**
   * Instantiates a new List item noti binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public ListItemNotiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots are mapped: 0 systemModifiesMyAlpha, 1 viewHolderBindModifiesMyAlpha, 2 close, 3
    // title, 4 message, 5 the extra text view, 6 notification_root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemNotiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[1]
    );
    this.close.setTag(null);
    this.visibleTextView = (TextView) bindings[5];
    this.visibleTextView.setTag(null);
    this.message.setTag(null);
    this.systemModifiesMyAlpha.setTag(null);
    this.title.setTag(null);
    this.viewHolderBindModifiesMyAlpha.setTag(null);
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
    // 37 matches the id that setNotification passes to notifyPropertyChanged; other ids return
    // false.
    if (37 == variableId) {
      setNotification((Notification) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotification(@Nullable Notification Notification) {
    this.mNotification = Notification;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so a concurrent setter's bit is kept for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Notification notification = this.mNotification;
    boolean notificationViewed = false;
    long notificationId = 0;
    boolean notificationIdNegOne1 = false;
    String notificationMessage = null;
    String notificationTitle = null;
    // Worked values: id -1 with viewed true gives close 0.1, title and message 0.8 and item 0.6;
    // any other id, unviewed, gives 1.0 for all three.
    float closeAlpha = 0f;
    float textAlpha = 0f;
    float itemAlpha = 0f;

    // 0x3 joins notification bit 0x1 and refresh bit 0x2, so either one recomputes all values.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null notification keeps the defaults (id 0, viewed false, null texts), so the row gets
        // full alpha everywhere and a false id flag.
        if (notification != null) {
          // read notification.id
          notificationId = notification.getId();
          // read notification.viewed
          notificationViewed = notification.getViewed();
          // read notification.message
          notificationMessage = notification.getMessage();
          // read notification.title
          notificationTitle = notification.getTitle();
        }

        // read notification.id == -1
        notificationIdNegOne1 = (notificationId) == (-1L);

        if ((dirtyFlags & 0x3L) != 0) {
          if (notificationIdNegOne1) {
              dirtyFlags |= 0x20L | 0x80L;
          }
          else {
              dirtyFlags |= 0x10L | 0x40L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= notificationViewed ? 0x8L : 0x4L;
        }

        // read notification.id == -1 ? 0.1f : 1.0f
        closeAlpha = (notificationIdNegOne1) ? (0.1f) : (1.0f);
        // read notification.id == -1 ? 0.8f : 1.0f
        textAlpha = (notificationIdNegOne1) ? (0.8f) : (1.0f);
        // read notification.viewed ? 0.6f : 1.0f
        itemAlpha = (notificationViewed) ? (0.6f) : (1.0f);
    }

    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // View.setAlpha exists from API level 11, so the close icon and text alphas are set only
        // on builds at or above it.
        if (getBuildSdkInt() >= 11) {
            this.close.setAlpha(closeAlpha);
            this.message.setAlpha(textAlpha);
            this.title.setAlpha(textAlpha);
        }
        BindingAdapterKt.setVisibleBinding(this.visibleTextView, notificationIdNegOne1);
        TextViewBindingAdapter.setText(this.message, notificationMessage);
        TextViewBindingAdapter.setText(this.title, notificationTitle);
        // The item alpha goes to the inner frame through animateAlphaTo with a null last argument;
        // systemModifiesMyAlpha is not touched here.
        BindingAdapterKt.animateAlphaTo(this.viewHolderBindModifiesMyAlpha, itemAlpha, null);
    }
  }
}
