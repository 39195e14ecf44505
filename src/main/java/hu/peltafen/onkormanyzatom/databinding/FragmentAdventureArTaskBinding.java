/*
 * Declares the view references and the bindable task for the AR task layout, plus static factories
 * that either inflate R.layout.fragment_adventure_ar_task or bind a view already inflated from it.
 * A subclass fills the view fields through the protected constructor and implements setTask, which
 * stores mTask and schedules a rebind. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Task;

public abstract class FragmentAdventureArTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arImage;

  @NonNull
  public final TextView lead;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final LinearLayout startAr;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView title;

  /**
   * Backing field returned by getTask; only the subclass setter writes it.
   */
  @Bindable
  protected Task mTask;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's bindings array.
   */
  protected FragmentAdventureArTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arImage, TextView lead, ConstraintLayout scrollContent, LinearLayout startAr,
      TextView startLabel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arImage = arImage;
    this.lead = lead;
    this.scrollContent = scrollContent;
    this.startAr = startAr;
    this.startLabel = startLabel;
    this.title = title;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @NonNull
  public static FragmentAdventureArTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventureArTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdventureArTaskBinding>inflateInternal(inflater, R.layout.fragment_adventure_ar_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdventureArTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventureArTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<FragmentAdventureArTaskBinding>inflateInternal(inflater, R.layout.fragment_adventure_ar_task, null, false, component);
  }

  public static FragmentAdventureArTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdventureArTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using this layout id, then casts the result to this type.
    return (FragmentAdventureArTaskBinding)bind(component, view, R.layout.fragment_adventure_ar_task);
  }
}
