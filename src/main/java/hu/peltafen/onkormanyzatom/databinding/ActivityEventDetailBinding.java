package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Event;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

/**
 * Base binding for activity_event_detail. It exposes the layout's views as non-null fields and
 * holds the bindable variables event and progress. The subclass must implement their setters.
 */
public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final View contentOverlay;

  @NonNull
  public final WebView description;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final ConstraintLayout linksContainer;

  @NonNull
  public final LinearLayout linksItemContainer;

  @NonNull
  public final TextView linksLabel;

  @NonNull
  public final FrameLayout navigation;

  @NonNull
  public final ConstraintLayout navigationContainer;

  @NonNull
  public final TextView notifyMe;

  @NonNull
  public final ConstraintLayout notifyMeContainer;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final CardView poster;

  @NonNull
  public final RelativeLayout privacyContainer;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final FrameLayout willGo;

  @NonNull
  public final TextView wontGo;

  /**
   * Kept protected so callers assign it through setEvent, which is where the subclass can mark the
   * binding dirty.
   */
  @Bindable
  protected Event mEvent;

  /**
   * A boxed Boolean, so besides true and false it may also hold null.
   */
  @Bindable
  protected Boolean mProgress;

  /**
   * Views arrive in alphabetical order of field name. A subclass passing two views of the same
   * type in swapped order would compile but bind them to the wrong fields.
   */
  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptCb, TextView acceptTv, TextView address, ImageView back,
      LinearLayout bottomContent, ImageView closeBottomSheet, View contentOverlay, WebView description,
      FrameLayout fragmentContainer, PlaceholderImageView image, ConstraintLayout linksContainer,
      LinearLayout linksItemContainer, TextView linksLabel, FrameLayout navigation,
      ConstraintLayout navigationContainer, TextView notifyMe, ConstraintLayout notifyMeContainer,
      NumberPicker numberPicker, CardView poster, RelativeLayout privacyContainer,
      LinearLayout scrollContent, FrameLayout willGo, TextView wontGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCb = acceptCb;
    this.acceptTv = acceptTv;
    this.address = address;
    this.back = back;
    this.bottomContent = bottomContent;
    this.closeBottomSheet = closeBottomSheet;
    this.contentOverlay = contentOverlay;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.image = image;
    this.linksContainer = linksContainer;
    this.linksItemContainer = linksItemContainer;
    this.linksLabel = linksLabel;
    this.navigation = navigation;
    this.navigationContainer = navigationContainer;
    this.notifyMe = notifyMe;
    this.notifyMeContainer = notifyMeContainer;
    this.numberPicker = numberPicker;
    this.poster = poster;
    this.privacyContainer = privacyContainer;
    this.scrollContent = scrollContent;
    this.willGo = willGo;
    this.wontGo = wontGo;
  }

  /**
   * Abstract; the subclass decides how storing the event triggers a rebind. getEvent only returns
   * the stored field.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * Abstract, like setEvent. getProgress returns the stored value, which may be null.
   */
  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  /**
   * Uses the default component currently set on DataBindingUtil.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's layout
   * xml file is not correctly setup to use data-binding. Normally, we would have generated
   * DataBindingComponent as type Object if there is an error on view binding expression.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_event_detail with its views already mapped. With a null root, attachToRoot
    // has no effect.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's layout
   * xml file is not correctly setup to use data-binding. Normally, we would have generated
   * DataBindingComponent as type Object if there is an error on view binding expression.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and its layout_ attributes are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  /**
   * Uses the default component currently set on DataBindingUtil.
   */
  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's layout
   * xml file is not correctly setup to use data-binding. Normally, we would have generated
   * DataBindingComponent as type Object if there is an error on view binding expression.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_event_detail for the cast to hold.
    return (ActivityEventDetailBinding)bind(component, view, R.layout.activity_event_detail);
  }
}
