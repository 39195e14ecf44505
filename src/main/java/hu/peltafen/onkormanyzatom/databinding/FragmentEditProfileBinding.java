/*
 * Declares the edit-profile layout's views that code can reach by name and two bindable variables,
 * a user and a progress flag. Subclasses implement the two setters and apply the values to views.
 * The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_edit_profile through ViewDataBinding, using the default component unless one
 * is passed in.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.UserData24;
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText birthDate;

  @NonNull
  public final EditText email;

  @NonNull
  public final CheckView female;

  @NonNull
  public final ConstraintLayout genderContainer;

  @NonNull
  public final ImageView genderFemaleIcon;

  @NonNull
  public final ImageView genderMaleIcon;

  @NonNull
  public final CheckView male;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final FrameLayout save;

  /**
   * Holds the last user passed to setUser and stays null until then. The getter below returns it
   * unchanged.
   */
  @Bindable
  protected UserData24 mUser;

  /**
   * Boxed, so null is possible; the getter returns null until setProgress is called.
   */
  @Bindable
  protected Boolean mProgress;

  /**
   * Stores the views handed over by the subclass, which pulls them out of the inflated hierarchy.
   * The local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText birthDate, EditText email, CheckView female, ConstraintLayout genderContainer,
      ImageView genderFemaleIcon, ImageView genderMaleIcon, CheckView male, EditText name,
      EditText phoneNumber, FrameLayout save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.email = email;
    this.female = female;
    this.genderContainer = genderContainer;
    this.genderFemaleIcon = genderFemaleIcon;
    this.genderMaleIcon = genderMaleIcon;
    this.male = male;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.save = save;
  }

  public abstract void setUser(@Nullable UserData24 user);

  @Nullable
  public UserData24 getUser() {
    return mUser;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_edit_profile, because the result is cast to this class.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
