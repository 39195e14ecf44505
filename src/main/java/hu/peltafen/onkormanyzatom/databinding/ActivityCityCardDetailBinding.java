/*
 * Declares the abstract binding for the city card detail layout, holding public references to that
 * layout's views, the bindable cityCard and placeholder values, and static inflate and bind
 * factories. The view references are set once in the constructor and are final. The setters are
 * abstract, so storing values and updating views is left to a subclass, while the getters here
 * only return the protected fields. Every factory works against
 * R.layout.activity_city_card_detail, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.CityCard;
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView;

public abstract class ActivityCityCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView back;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView cardRedeem;
    @NonNull
    public final LinearLayout cardRedeemContainer;
    @NonNull
    public final ConstraintLayout contactContainer;
    @NonNull
    public final CheckBox dataUsageCb;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView discount;
    @NonNull
    public final ConstraintLayout email;
    @NonNull
    public final CheckView favorite;
    @NonNull
    public final ConstraintLayout favoriteShareContainer;
    @NonNull
    public final TextView favoriteText;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final ConstraintLayout navigation;
    @NonNull
    public final ConstraintLayout phone;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout scrollContent;
    @NonNull
    public final TextView secondaryTitle;
    @NonNull
    public final ConstraintLayout share;
    @NonNull
    public final ConstraintLayout web;
    /**
     * Backing field for the cityCard variable: a subclass setter writes it, getCityCard returns
     * it, and it is null until set.
     */
    @Bindable
    protected CityCard mCityCard;
    /**
     * Backing field for the placeholder drawable; it stays null until setPlaceholder stores a
     * value.
     */
    @Bindable
    protected Drawable mPlaceholder;

    /**
     * The subclass passes views already looked up from the inflated layout; _localFieldCount is
     * the number of observable fields the base class tracks.
     */
    protected ActivityCityCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , ImageView back
            , View bottomLine
            , TextView cardRedeem
            , LinearLayout cardRedeemContainer
            , ConstraintLayout contactContainer
            , CheckBox dataUsageCb
            , TextView description
            , TextView discount
            , ConstraintLayout email
            , CheckView favorite
            , ConstraintLayout favoriteShareContainer
            , TextView favoriteText
            , FrameLayout fragmentContainer
            , TextView mainTitle
            , ConstraintLayout navigation
            , ConstraintLayout phone
            , RelativeLayout relativeLayout
            , LinearLayout scrollContent
            , TextView secondaryTitle
            , ConstraintLayout share
            , ConstraintLayout web
    ) {
        // The base class must be initialised with the component and root before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.back = back;
        this.bottomLine = bottomLine;
        this.cardRedeem = cardRedeem;
        this.cardRedeemContainer = cardRedeemContainer;
        this.contactContainer = contactContainer;
        this.dataUsageCb = dataUsageCb;
        this.description = description;
        this.discount = discount;
        this.email = email;
        this.favorite = favorite;
        this.favoriteShareContainer = favoriteShareContainer;
        this.favoriteText = favoriteText;
        this.fragmentContainer = fragmentContainer;
        this.mainTitle = mainTitle;
        this.navigation = navigation;
        this.phone = phone;
        this.relativeLayout = relativeLayout;
        this.scrollContent = scrollContent;
        this.secondaryTitle = secondaryTitle;
        this.share = share;
        this.web = web;
    }

    public abstract void setCityCard(@Nullable CityCard CityCard);

    @Nullable
    public CityCard getCityCard() {
        return mCityCard;
    }

    public abstract void setPlaceholder(@Nullable Drawable Placeholder);

    @Nullable
    public Drawable getPlaceholder() {
        return mPlaceholder;
    }

    @NonNull
    public static ActivityCityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type, so the
        // layout must map to this binding class.
        return ViewDataBinding.<ActivityCityCardDetailBinding>inflateInternal(inflater, R.layout.activity_city_card_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated hierarchy is left detached for the caller to add.
        return ViewDataBinding.<ActivityCityCardDetailBinding>inflateInternal(inflater, R.layout.activity_city_card_detail, null, false, component);
    }

    public static ActivityCityCardDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the view must come from
        // activity_city_card_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the binding found for the view belongs to a different layout.
        return (ActivityCityCardDetailBinding) bind(component, view, R.layout.activity_city_card_detail);
    }
}
