/*
 * Declares the typed view fields and bindable values of the fragment_dashboard_v2 layout, plus the
 * static factories that inflate or bind that layout. The constructor assigns the view fields once
 * from the inflated tree. Getters here read the values, while the setters are abstract and left to
 * a subclass that also schedules view updates. Both inflate and bind go through ViewDataBinding,
 * which chooses the concrete binding class for R.layout.fragment_dashboard_v2.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Weather;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter;
import hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter;

/**
 * Nothing in this class writes to a view, so setting a value has a visible effect only through the
 * implementing subclass.
 */
public abstract class FragmentDashboardV2Binding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, and is assigned exactly once in the constructor.
     */
    @NonNull
    public final ConstraintLayout detailHolder;
    @NonNull
    public final RecyclerView menu;
    @NonNull
    public final ImageView menuBg;
    @NonNull
    public final RelativeLayout menuContainer;
    @NonNull
    public final ImageView notificationMore;
    @NonNull
    public final Space offsetView;
    @NonNull
    public final RecyclerView pinnedModules;
    @NonNull
    public final TextView realFeelText;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ConstraintLayout scrollContent;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final ConstraintLayout temperatureContainer;
    @NonNull
    public final ConstraintLayout weatherContainer;
    @NonNull
    public final TextView weatherDescription;
    @NonNull
    public final TextView weatherHumidity;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView weatherWindSpeed;
    /**
     * The bindable values start null and change only through the abstract setters. The getters
     * return them exactly as stored.
     */
    @Bindable
    protected SpaceItemDecoration mMenuItemDecoration;

    @Bindable
    protected Weather mWeather;

    @Bindable
    protected Spanned mRealFeel;

    @Bindable
    protected Spanned mHumidity;

    @Bindable
    protected Spanned mWindSpeed;

    @Bindable
    protected DashboardNotificationAdapter mNotiAdapter;

    @Bindable
    protected ModulesAdapter mModulesAdapter;

    @Bindable
    protected SpaceItemDecoration mPinnedModulesSpace;

    /**
     * The subclass must pass the views in this exact parameter order after looking them up.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected FragmentDashboardV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout detailHolder, RecyclerView menu, ImageView menuBg,
        RelativeLayout menuContainer, ImageView notificationMore, Space offsetView,
        RecyclerView pinnedModules, TextView realFeelText, RelativeLayout root,
        ConstraintLayout scrollContent, NestedScrollView scrollView,
        SwipeRefreshLayout swipeRefresh, TextView temperature,
        ConstraintLayout temperatureContainer, ConstraintLayout weatherContainer,
        TextView weatherDescription, TextView weatherHumidity, ImageView weatherIcon,
        TextView weatherWindSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailHolder = detailHolder;
        this.menu = menu;
        this.menuBg = menuBg;
        this.menuContainer = menuContainer;
        this.notificationMore = notificationMore;
        this.offsetView = offsetView;
        this.pinnedModules = pinnedModules;
        this.realFeelText = realFeelText;
        this.root = root;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.temperature = temperature;
        this.temperatureContainer = temperatureContainer;
        this.weatherContainer = weatherContainer;
        this.weatherDescription = weatherDescription;
        this.weatherHumidity = weatherHumidity;
        this.weatherIcon = weatherIcon;
        this.weatherWindSpeed = weatherWindSpeed;
    }

    public abstract void setHumidity(@Nullable Spanned humidity);

    @Nullable
    public SpaceItemDecoration getMenuItemDecoration() {
        return mMenuItemDecoration;
    }

    public abstract void setMenuItemDecoration(@Nullable SpaceItemDecoration menuItemDecoration);

    @Nullable
    public Weather getWeather() {
        return mWeather;
    }

    public abstract void setWeather(@Nullable Weather weather);

    @Nullable
    public Spanned getRealFeel() {
        return mRealFeel;
    }

    public abstract void setRealFeel(@Nullable Spanned realFeel);

    @Nullable
    public Spanned getHumidity() {
        return mHumidity;
    }

    @Nullable
    public Spanned getWindSpeed() {
        return mWindSpeed;
    }

    public abstract void setWindSpeed(@Nullable Spanned windSpeed);

    @Nullable
    public DashboardNotificationAdapter getNotiAdapter() {
        return mNotiAdapter;
    }

    public abstract void setNotiAdapter(@Nullable DashboardNotificationAdapter notiAdapter);

    @Nullable
    public ModulesAdapter getModulesAdapter() {
        return mModulesAdapter;
    }

    public abstract void setModulesAdapter(@Nullable ModulesAdapter modulesAdapter);

    @Nullable
    public SpaceItemDecoration getPinnedModulesSpace() {
        return mPinnedModulesSpace;
    }

    public abstract void setPinnedModulesSpace(@Nullable SpaceItemDecoration pinnedModulesSpace);

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
     * none has been set.
     */
    @NonNull
    public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_dashboard_v2 with root as the parent. When attachToRoot is false, the view
     * is returned unattached and root only supplies its layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout params are not resolved until the view
     * is added to a container.
     */
    @NonNull
    public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_dashboard_v2 layout.
     */
    public static FragmentDashboardV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view's layout maps to this binding type.
        return (FragmentDashboardV2Binding)bind(component, view, R.layout.fragment_dashboard_v2);
    }
}
