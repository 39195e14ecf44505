/*
 * Gives typed entry points for creating or attaching the data binding object of the
 * dialog_report_local_only layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind, so the concrete
 * instance comes from the data binding library rather than from this class. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Binding for dialog_report_local_only. The layout is its root view alone: no view fields and no variables.
 */
public abstract class DialogReportLocalOnlyBinding extends ViewDataBinding {
  /**
   * The local field count is passed on unchanged; the implementation gives 0 because this layout
   * observes nothing.
   */
  protected DialogReportLocalOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReportLocalOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportLocalOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library: root supplies layout parameters, and the
    // inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogReportLocalOnlyBinding>inflateInternal(inflater, R.layout.dialog_report_local_only, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportLocalOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportLocalOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogReportLocalOnlyBinding>inflateInternal(inflater, R.layout.dialog_report_local_only, null, false, component);
  }

  public static DialogReportLocalOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportLocalOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating one; the layout id tells
    // the library which binding to build.
    return (DialogReportLocalOnlyBinding)bind(component, view, R.layout.dialog_report_local_only);
  }
}
