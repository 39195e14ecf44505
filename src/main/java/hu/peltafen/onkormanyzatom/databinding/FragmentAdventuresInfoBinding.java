/*
 * Base class of the fragment_adventures_info binding. It holds the start TextView found in the
 * layout and offers static inflate and bind factories that build the concrete binding through the
 * data binding library. Factories without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(), the deprecated ones take it explicitly, and every one
 * ends in inflateInternal or bind with R.layout.fragment_adventures_info.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_adventures_info. It exposes the start button that closes the screen.
 */
public abstract class FragmentAdventuresInfoBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the implementation passes the view that its id maps to slot
   * 1.
   */
  @NonNull
  public final TextView start;

  /**
   * The local field count goes straight to ViewDataBinding; the implementation gives 0 because it
   * observes nothing.
   */
  protected FragmentAdventuresInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  @NonNull
  public static FragmentAdventuresInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventuresInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root for layout parameters and attaches the view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAdventuresInfoBinding>inflateInternal(inflater, R.layout.fragment_adventures_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdventuresInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventuresInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAdventuresInfoBinding>inflateInternal(inflater, R.layout.fragment_adventures_info, null, false, component);
  }

  public static FragmentAdventuresInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdventuresInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists rather than inflating one; the layout id selects which
    // binding is built.
    return (FragmentAdventuresInfoBinding)bind(component, view, R.layout.fragment_adventures_info);
  }
}
