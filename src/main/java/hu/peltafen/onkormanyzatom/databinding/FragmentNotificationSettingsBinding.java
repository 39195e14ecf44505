/*
 * Holds typed references to every view of the notification settings screen plus one bindable flag,
 * progressVisible, and offers static factories that inflate the fragment_notification_settings
 * layout or wrap a view already inflated from it. Each notification category (articles, problems,
 * events, questionnaires, publications, traffic) is exposed as a container, a SwitchCompat and a
 * CheckBox. The class is abstract: a concrete subclass fills the view fields through the protected
 * constructor and implements setProgressVisible, which stores the flag and schedules a rebind that
 * drives the register button. Callers obtain instances through inflate or bind rather than the
 * constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;

/**
 * Subclasses must pass every view in constructor order; the fields are final, so one instance
 * always points at the views of one inflated layout.
 */
public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout addPlace;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final CheckBox articlesCb;

  @NonNull
  public final RelativeLayout articlesContainer;

  @NonNull
  public final SwitchCompat articlesSwitch;

  @NonNull
  public final CheckBox eventsCb;

  @NonNull
  public final RelativeLayout eventsContainer;

  @NonNull
  public final SwitchCompat eventsSwitch;

  @NonNull
  public final LinearLayout notificationsContainer;

  @NonNull
  public final LinearLayout organizationsLayout;

  @NonNull
  public final LinearLayout placesRoot;

  @NonNull
  public final CheckBox problemsCb;

  @NonNull
  public final RelativeLayout problemsContainer;

  @NonNull
  public final SwitchCompat problemsSwitch;

  @NonNull
  public final CheckBox publicationsCb;

  @NonNull
  public final RelativeLayout publicationsContainer;

  @NonNull
  public final SwitchCompat publicationsSwitch;

  @NonNull
  public final CheckBox questionnairesCb;

  @NonNull
  public final RelativeLayout questionnairesContainer;

  @NonNull
  public final SwitchCompat questionnairesSwitch;

  @NonNull
  public final ProgressButton register;

  @NonNull
  public final TextView registerLabel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CheckBox trafficCb;

  @NonNull
  public final RelativeLayout trafficContainer;

  @NonNull
  public final SwitchCompat trafficSwitch;

  @NonNull
  public final RadioGroup userTypeRg;

  @NonNull
  public final LinearLayout utilityNotificationsContainer;

  /**
   * Last value given to setProgressVisible; it stays null until set, and a null is passed on
   * unchanged to the register button's loading binding in the concrete subclass.
   */
  @Bindable
  protected Boolean mProgressVisible;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the concrete
   * subclass passes 0, since progressVisible is a plain Boolean. Views arrive already cast, and
   * their order must match this parameter list exactly.
   */
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIcon, LinearLayout addPlace, LinearLayout addressContainer,
      CheckBox articlesCb, RelativeLayout articlesContainer, SwitchCompat articlesSwitch,
      CheckBox eventsCb, RelativeLayout eventsContainer, SwitchCompat eventsSwitch,
      LinearLayout notificationsContainer, LinearLayout organizationsLayout, LinearLayout placesRoot,
      CheckBox problemsCb, RelativeLayout problemsContainer, SwitchCompat problemsSwitch,
      CheckBox publicationsCb, RelativeLayout publicationsContainer, SwitchCompat publicationsSwitch,
      CheckBox questionnairesCb, RelativeLayout questionnairesContainer,
      SwitchCompat questionnairesSwitch, ProgressButton register, TextView registerLabel,
      TextView textView, CheckBox trafficCb, RelativeLayout trafficContainer,
      SwitchCompat trafficSwitch, RadioGroup userTypeRg, LinearLayout utilityNotificationsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.addPlace = addPlace;
    this.addressContainer = addressContainer;
    this.articlesCb = articlesCb;
    this.articlesContainer = articlesContainer;
    this.articlesSwitch = articlesSwitch;
    this.eventsCb = eventsCb;
    this.eventsContainer = eventsContainer;
    this.eventsSwitch = eventsSwitch;
    this.notificationsContainer = notificationsContainer;
    this.organizationsLayout = organizationsLayout;
    this.placesRoot = placesRoot;
    this.problemsCb = problemsCb;
    this.problemsContainer = problemsContainer;
    this.problemsSwitch = problemsSwitch;
    this.publicationsCb = publicationsCb;
    this.publicationsContainer = publicationsContainer;
    this.publicationsSwitch = publicationsSwitch;
    this.questionnairesCb = questionnairesCb;
    this.questionnairesContainer = questionnairesContainer;
    this.questionnairesSwitch = questionnairesSwitch;
    this.register = register;
    this.registerLabel = registerLabel;
    this.textView = textView;
    this.trafficCb = trafficCb;
    this.trafficContainer = trafficContainer;
    this.trafficSwitch = trafficSwitch;
    this.userTypeRg = userTypeRg;
    this.utilityNotificationsContainer = utilityNotificationsContainer;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the button changes on
   * a later binding pass rather than inside this call.
   */
  public abstract void setProgressVisible(@Nullable Boolean progressVisible);

  /**
   * Returns the stored field only; it does not read the button's current state.
   */
  @Nullable
  public Boolean getProgressVisible() {
    return mProgressVisible;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_notification_settings for the cast to hold.
   */
  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
