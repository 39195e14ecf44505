/*
 * Declares the information list row binding: one title view and a bindable InformationData, with
 * static factories that inflate list_item_information or bind to a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to their
 * deprecated siblings, which give the layout id to ViewDataBinding. getInformation only returns
 * the value that the subclass's setter stored last.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.InformationData;

/**
 * Base binding for list_item_information: one title filled from any InformationData.
 */
public abstract class ListItemInformationBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor, so it is non-null once construction completes.
   */
  @NonNull
  public final TextView title;

  /**
   * Only setInformation in the implementation updates this and schedules a rebind.
   */
  @Bindable
  protected InformationData mInformation;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  protected ListItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind rather than writing the title at once.
   */
  public abstract void setInformation(@Nullable InformationData information);

  @Nullable
  public InformationData getInformation() {
    return mInformation;
  }

  @NonNull
  public static ListItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding type is returned.
    return ViewDataBinding.<ListItemInformationBinding>inflateInternal(inflater, R.layout.list_item_information, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<ListItemInformationBinding>inflateInternal(inflater, R.layout.list_item_information, null, false, component);
  }

  public static ListItemInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_information, or the cast to this type fails.
    return (ListItemInformationBinding)bind(component, view, R.layout.list_item_information);
  }
}
