/*
 * Typed holder for the fragment_club_card_redeem layout. Twelve view fields cover the card
 * graphic, the card number and its container, the title, the image, the message, the contributed
 * text, and the ready, redeem and cancel actions. A single bindable RedeemCardData holds the card
 * data. A subclass implements setCardData and fills the view fields through the protected
 * constructor. The static inflate and bind overloads route through ViewDataBinding with this
 * layout id, and the forms without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData;

public abstract class FragmentClubCardRedeemBinding extends ViewDataBinding {
  /**
   * Last card data handed to setCardData; the concrete binding reads it when it fills the card
   * number, title and image, and it is null until first set.
   */
  @Bindable
  protected RedeemCardData mCardData;

  public final LinearLayout actionContainer;

  public final TextView cancel;

  public final TextView cardNumber;

  public final ConstraintLayout cardNumberContainer;

  /**
   * Typed only as View, so callers get no widget-specific methods on this graphic without a cast.
   */
  public final View cardNumberGraphic;

  public final TextView contributedText;

  public final ImageView image;

  public final TextView message;

  public final TextView ready;

  public final TextView redeem;

  public final ImageView theCardGraphic;

  public final TextView title;

  /**
   * The parameter order must match the order in which the subclass passes views from its slot
   * array; swapping two parameters of the same type, such as the TextViews, would compile but
   * attach the wrong views.
   */
  protected FragmentClubCardRedeemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionContainer, TextView cancel, TextView cardNumber,
      ConstraintLayout cardNumberContainer, View cardNumberGraphic, TextView contributedText,
      ImageView image, TextView message, TextView ready, TextView redeem, ImageView theCardGraphic,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cancel = cancel;
    this.cardNumber = cardNumber;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberGraphic = cardNumberGraphic;
    this.contributedText = contributedText;
    this.image = image;
    this.message = message;
    this.ready = ready;
    this.redeem = redeem;
    this.theCardGraphic = theCardGraphic;
    this.title = title;
  }

  /**
   * Abstract here; the concrete binding decides whether a new value marks views dirty and
   * schedules a rebind.
   */
  public abstract void setCardData(@Nullable RedeemCardData cardData);

  @Nullable
  public RedeemCardData getCardData() {
    return mCardData;
  }

  @NonNull
  public static FragmentClubCardRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the global default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_club_card_redeem, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClubCardRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_club_card_redeem and lets the library construct the
    // concrete binding; with attachToRoot false, root only provides layout params.
    return ViewDataBinding.<FragmentClubCardRedeemBinding>inflateInternal(inflater, R.layout.fragment_club_card_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubCardRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_club_card_redeem, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClubCardRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view is not attached anywhere and carries no parent layout
    // params until it is added.
    return ViewDataBinding.<FragmentClubCardRedeemBinding>inflateInternal(inflater, R.layout.fragment_club_card_redeem, null, false, component);
  }

  public static FragmentClubCardRedeemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentClubCardRedeemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding the library builds for the view; the cast narrows the
    // base type returned.
    return (FragmentClubCardRedeemBinding)bind(component, view, R.layout.fragment_club_card_redeem);
  }
}
