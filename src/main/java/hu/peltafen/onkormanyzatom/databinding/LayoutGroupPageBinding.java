/*
 * Declares the binding for the group page layout, which has no view fields and holds only a
 * bindable QuestionGroup. Factories inflate layout_group_page or bind to a view already inflated
 * from it. The overloads without a component forward DataBindingUtil's default component to their
 * deprecated forms. A subclass implements setGroup and refreshes the views, while getGroup returns
 * whatever value was stored last.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.QuestionGroup;

/**
 * Base type for layout_group_page. It has no view fields; the group variable fills the title and
 * description.
 */
public abstract class LayoutGroupPageBinding extends ViewDataBinding {
  /**
   * Change it only through setGroup so the views depending on it are refreshed.
   */
  @Bindable
  protected QuestionGroup mGroup;

  /**
   * No views are passed up, so callers reach the layout only through getRoot or the bound group.
   */
  protected LayoutGroupPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the group and schedule a rebind.
   */
  public abstract void setGroup(@Nullable QuestionGroup group);

  @Nullable
  public QuestionGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static LayoutGroupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the layout and the matching binding class.
    return ViewDataBinding.<LayoutGroupPageBinding>inflateInternal(inflater, R.layout.layout_group_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutGroupPageBinding>inflateInternal(inflater, R.layout.layout_group_page, null, false, component);
  }

  public static LayoutGroupPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_group_page, or the cast fails.
    return (LayoutGroupPageBinding)bind(component, view, R.layout.layout_group_page);
  }
}
