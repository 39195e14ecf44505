/*
 * Defines the profile screen binding: ten views held as final fields, plus two bindable values,
 * the user record and the ProfileViewModel. The views cover the data rows, the gender row, the
 * action texts and a guideline. The values are read through getters and written by abstract
 * setters in a concrete subclass. The static inflate and bind methods hand the fragment_profile
 * layout to the data binding library, adding the default component when none is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.UserData24;
import hu.peltafen.onkormanyzatom.view.profile.ProfileViewModel;

/**
 * Base binding for fragment_profile. It exposes the data rows and the modify, change password and
 * logout actions, plus the user and viewModel variables.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ConstraintLayout genderContainer;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final Guideline halfGuide;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView modifyData;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Null until a subclass setter stores a value; getUser returns it unchanged.
   */
  @Bindable
  protected UserData24 mUser;

  /**
   * Same rule as mUser, read by getViewModel.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order. Six of them are TextViews, so a caller that swaps
   * two of those still compiles but binds the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthDate,
      TextView changePassword,
      LinearLayout dataContainer,
      ConstraintLayout genderContainer,
      ImageView genderIcon,
      TextView genderText,
      Guideline halfGuide,
      TextView logout,
      TextView modifyData,
      TextView phoneNumber) {
    // The base constructor runs first; the ten fields are then fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.changePassword = changePassword;
    this.dataContainer = dataContainer;
    this.genderContainer = genderContainer;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.halfGuide = halfGuide;
    this.logout = logout;
    this.modifyData = modifyData;
    this.phoneNumber = phoneNumber;
  }

  /**
   * A concrete subclass must store the value in mUser, or getUser keeps returning the old one.
   */
  public abstract void setUser(@Nullable UserData24 user);

  @Nullable
  public UserData24 getUser() {
    return mUser;
  }

  /**
   * A concrete subclass must store the value in mViewModel, or getViewModel keeps returning the
   * old one.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; this defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated view takes its layout params even if attachToRoot is false.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no parent layout params here.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
