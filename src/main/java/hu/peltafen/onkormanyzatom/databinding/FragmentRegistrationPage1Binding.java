/*
 * Holds typed references to the views of the first registration page layout, plus the
 * RegistrationViewModel variable that the layout binds to. Callers inflate the layout or bind an
 * existing view through the static methods, then pass a view model to the abstract setViewModel.
 * getViewModel returns whatever was last stored in mViewModel. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. Those give the layout
 * id to ViewDataBinding, which creates the concrete binding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.registration.RegistrationViewModel;

public abstract class FragmentRegistrationPage1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout birthContainer;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final EditText birthdayValueText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView eyeAgain;

  @NonNull
  public final View leftLine;

  @NonNull
  public final EditText name;

  @NonNull
  public final FrameLayout next;

  @NonNull
  public final LinearLayout optionalContainer;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgain;

  @NonNull
  public final TextView registrationInfoText;

  @NonNull
  public final View rightLine;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topBarrier;

  @NonNull
  public final View topLeftLine;

  @NonNull
  public final View topRightLine;

  @NonNull
  public final TextView yearText;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views come in
   * the parameter order above, so the subclass's casts must follow that same order.
   */
  protected FragmentRegistrationPage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout birthContainer, TextView birthdayText,
      EditText birthdayValueText, View bottomLine, EditText email, ImageView eye, ImageView eyeAgain,
      View leftLine, EditText name, FrameLayout next, LinearLayout optionalContainer,
      EditText password, EditText passwordAgain, TextView registrationInfoText, View rightLine,
      LinearLayout scrollContent, NestedScrollView scrollView, View topBarrier, View topLeftLine,
      View topRightLine, TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthContainer = birthContainer;
    this.birthdayText = birthdayText;
    this.birthdayValueText = birthdayValueText;
    this.bottomLine = bottomLine;
    this.email = email;
    this.eye = eye;
    this.eyeAgain = eyeAgain;
    this.leftLine = leftLine;
    this.name = name;
    this.next = next;
    this.optionalContainer = optionalContainer;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.registrationInfoText = registrationInfoText;
    this.rightLine = rightLine;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.topBarrier = topBarrier;
    this.topLeftLine = topLeftLine;
    this.topRightLine = topRightLine;
    this.yearText = yearText;
  }

  /**
   * FragmentRegistrationPage1BindingImpl stores the model in mViewModel, marks it dirty and
   * schedules a rebind so the inputs pick up its values.
   */
  public abstract void setViewModel(RegistrationViewModel viewModel);

  /**
   * Returns null before any view model has been set.
   */
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and a non-null root also supplies
    // the layout params.
    return ViewDataBinding.<FragmentRegistrationPage1Binding>inflateInternal(inflater, R.layout.fragment_registration_page_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view gets no parent layout params.
    return ViewDataBinding.<FragmentRegistrationPage1Binding>inflateInternal(inflater, R.layout.fragment_registration_page_1, null, false, component);
  }

  public static FragmentRegistrationPage1Binding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_registration_page_1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPage1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding class that is built for the view.
    return (FragmentRegistrationPage1Binding)bind(component, view, R.layout.fragment_registration_page_1);
  }
}
