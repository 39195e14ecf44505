/*
 * Declares the binding for the fragment_identify_problem_location layout: eight views exposed as
 * final fields, plus a slot for an AddProblemViewModel. Static inflate and bind methods create the
 * binding from that layout or attach it to an existing view. Subclasses must implement
 * setViewModel.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel;

public abstract class FragmentIdentifyProblemLocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText door;

  @NonNull
  public final EditText floor;

  @NonNull
  public final RelativeLayout markLocationBtn;

  @NonNull
  public final RelativeLayout privacyContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Read back by getViewModel; this class never writes it, and assigning it is left to the
   * subclass's setViewModel.
   */
  @Bindable
  protected AddProblemViewModel mViewModel;

  protected FragmentIdentifyProblemLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox acceptCb, TextView acceptTv, TextView description, EditText door,
      EditText floor, RelativeLayout markLocationBtn, RelativeLayout privacyContainer,
      ScrollView scrollView) {
    // _localFieldCount goes to ViewDataBinding unchanged; the view fields are then assigned one by
    // one in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCb = acceptCb;
    this.acceptTv = acceptTv;
    this.description = description;
    this.door = door;
    this.floor = floor;
    this.markLocationBtn = markLocationBtn;
    this.privacyContainer = privacyContainer;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable AddProblemViewModel viewModel);

  @Nullable
  public AddProblemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIdentifyProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads route through the deprecated ones with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentIdentifyProblemLocationBinding>inflateInternal(inflater, R.layout.fragment_identify_problem_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentifyProblemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentIdentifyProblemLocationBinding>inflateInternal(inflater, R.layout.fragment_identify_problem_location, null, false, component);
  }

  public static FragmentIdentifyProblemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentifyProblemLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_identify_problem_location.
    return (FragmentIdentifyProblemLocationBinding)bind(component, view, R.layout.fragment_identify_problem_location);
  }
}
