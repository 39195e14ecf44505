/*
 * Binds the dashboard layout's views to a set of nullable values and applies them to the views on
 * each rebind. The values are weather data, three spanned weather texts, adapters, item
 * decorations and two menu modules. Most setters store their value, set one bit in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose own bit, or the 0x1000 full-refresh bit, is set. The included
 * article binding is observed as local field 0; invalidation, pending state, lifecycle owner and
 * each bind pass are forwarded to it from the matching methods here.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.MenuModule;
import hu.peltafen.onkormanyzatom.data.model.Weather;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter;
import hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter;
import hu.peltafen.onkormanyzatom.view.dashboard.PinnedModulesAdapter;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * The layout has one include: slot 8, the FrameLayout container, holds list_item_article_odd,
     * and that layout's binding is stored in slot 14 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id and stored in slots 15 to 21. The other slots are filled from
     * tagged views and from the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array: one slot per view or included binding, indexed 0
        // to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(8, 
            new String[] {"list_item_article_odd"},
            new int[] {14},
            new int[] {R.layout.list_item_article_odd});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.scroll_content, 16);
        sViewsWithIds.put(R.id.offset_view, 17);
        sViewsWithIds.put(R.id.weather_container, 18);
        sViewsWithIds.put(R.id.temperature_container, 19);
        sViewsWithIds.put(R.id.detail_holder, 20);
        sViewsWithIds.put(R.id.top_modules_container, 21);
    }

    /**
     * mapBindings walks the root view tree once and fills a 22-element array. The private
     * constructor then casts each slot into its typed view field.
     */
    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included firstArticle binding is the
        // only one, and onFieldChange handles it as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Space) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (hu.peltafen.onkormanyzatom.view.custom.ModuleView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included article binding to this one as its container.
        setContainedBinding(this.firstArticle);
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.firstArticleContainer.setTag(null);
        this.menu.setTag(null);
        this.pinnedModules.setTag(null);
        this.realFeelText.setTag(null);
        this.root.setTag(null);
        this.settings.setTag(null);
        this.swipeRefresh.setTag(null);
        this.temperature.setTag(null);
        this.topLeftModule.setTag(null);
        this.topRightModule.setTag(null);
        this.weatherDescription.setTag(null);
        this.weatherHumidity.setTag(null);
        this.weatherIcon.setTag(null);
        this.weatherWindSpeed.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x1000, which executeBindings treats as bind everything:
     * every mask it tests includes 0x1000. The included article is invalidated too, so it rebinds
     * in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        firstArticle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included article still has pending
     * bindings. The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstArticle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter, and returns false for an unknown id so the
     * caller can tell this layout has no such variable. Each id matches the one its setter passes
     * to notifyPropertyChanged; for example 77 reaches setWeather, which notifies 77. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setRealFeel((android.text.Spanned) variable);
        }
        else if (32 == variableId) {
            setMenuAdapter((hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter) variable);
        }
        else if (33 == variableId) {
            setMenuItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (77 == variableId) {
            setWeather((hu.peltafen.onkormanyzatom.data.model.Weather) variable);
        }
        else if (65 == variableId) {
            setTopRightModule((hu.peltafen.onkormanyzatom.data.model.MenuModule) variable);
        }
        else if (22 == variableId) {
            setHumidity((android.text.Spanned) variable);
        }
        else if (78 == variableId) {
            setWindSpeed((android.text.Spanned) variable);
        }
        else if (42 == variableId) {
            setPinnedModulesSpace((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (64 == variableId) {
            setTopLeftModule((hu.peltafen.onkormanyzatom.data.model.MenuModule) variable);
        }
        else if (35 == variableId) {
            setModulesAdapter((hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter) variable);
        }
        else if (41 == variableId) {
            setPinnedModulesAdapter((hu.peltafen.onkormanyzatom.view.dashboard.PinnedModulesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x2 is set, so a bind pass that sees the bit also reads the
     * new text. The setters below follow the same pattern, each with its own bit and notified id.
     */
    public void setRealFeel(@Nullable Spanned RealFeel) {
        this.mRealFeel = RealFeel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setMenuAdapter(@Nullable MenuAdapter MenuAdapter) {
        this.mMenuAdapter = MenuAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setMenuItemDecoration(@Nullable SpaceItemDecoration MenuItemDecoration) {
        this.mMenuItemDecoration = MenuItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * One bit, 0x10, covers temperature, description and icon together, because all three are read
     * from the same Weather.
     */
    public void setWeather(@Nullable Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setTopRightModule(@Nullable MenuModule TopRightModule) {
        this.mTopRightModule = TopRightModule;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setHumidity(@Nullable Spanned Humidity) {
        this.mHumidity = Humidity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setWindSpeed(@Nullable Spanned WindSpeed) {
        this.mWindSpeed = WindSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setPinnedModulesSpace(@Nullable SpaceItemDecoration PinnedModulesSpace) {
        this.mPinnedModulesSpace = PinnedModulesSpace;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setTopLeftModule(@Nullable MenuModule TopLeftModule) {
        this.mTopLeftModule = TopLeftModule;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setModulesAdapter(@Nullable ModulesAdapter ModulesAdapter) {
        this.mModulesAdapter = ModulesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setPinnedModulesAdapter(@Nullable PinnedModulesAdapter PinnedModulesAdapter) {
        this.mPinnedModulesAdapter = PinnedModulesAdapter;
    }

    /**
     * Passes the owner on to the included article so that both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstArticle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. Id 0 is the included firstArticle; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstArticle((hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the child sets bit 0x1 and returns true, which asks for a rebind. Other
     * ids return false and leave the flags untouched.
     */
    private boolean onChangeFirstArticle(hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBinding FirstArticle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them inside one lock, then copies each field
     * into a local. A setter that runs after the snapshot leaves a new bit for the next pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned realFeel = mRealFeel;
        hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter menuAdapter = mMenuAdapter;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration menuItemDecoration = mMenuItemDecoration;
        hu.peltafen.onkormanyzatom.data.model.Weather weather = mWeather;
        hu.peltafen.onkormanyzatom.data.model.MenuModule topRightModule = mTopRightModule;
        android.text.Spanned humidity = mHumidity;
        android.text.Spanned windSpeed = mWindSpeed;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration pinnedModulesSpace = mPinnedModulesSpace;
        hu.peltafen.onkormanyzatom.data.model.MenuModule topLeftModule = mTopLeftModule;
        hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter modulesAdapter = mModulesAdapter;

        // Weather-derived values are computed only when bit 0x10 or 0x1000 is set. With a null
        // weather the temperature stays 0, and the description and icon stay null.
        long dirtyFlagsWith0x1010 = dirtyFlags & 0x1010L;
        int weatherTemperature = 0;
        java.lang.String temperatureAndroidStringsDashboardTemperatureWeatherTemperature = null;
        java.lang.String weatherDescriptionDisplayDesciption = null;
        java.lang.String weatherIcon = null;

        if (dirtyFlagsWith0x1010 != 0) {
            if (weather != null) {
                weatherTemperature = weather.getTemperature();
                weatherDescriptionDisplayDesciption = weather.getDisplayDesciption();
                weatherIcon = weather.getIcon();
            }

            // The string is built even when weather is null, so the view then shows
            // dashboard_temperature formatted with 0.
            temperatureAndroidStringsDashboardTemperatureWeatherTemperature = this.temperature.getResources().getString(R.string.dashboard_temperature, weatherTemperature);
        }
        // Runs only on a full refresh. It sets default elevations for settings and both top
        // modules, puts the SETTINGS entry on the settings view with selection disabled, and
        // passes true to setIsRefreshingBinding for the swipe layout.
        if ((dirtyFlags & 0x1000L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.settings, this.settings.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.settings, MenuModule.SETTINGS);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setIsRefreshingBinding(this.swipeRefresh, true);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.topLeftModule, this.topLeftModule.getResources().getDimension(R.dimen.default_elevation));
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.topRightModule, this.topRightModule.getResources().getDimension(R.dimen.default_elevation));


            this.settings.setSelectionEnabled(false);
        }
        // Each block tests its own bit together with 0x1000. For example, setMenuAdapter sets 0x4,
        // so dirtyFlags & 0x1004 is nonzero and the menu adapter is reapplied while unrelated
        // blocks are skipped.
        if ((dirtyFlags & 0x1004L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.menu, menuAdapter);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.pinnedModules, modulesAdapter);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.pinnedModules, pinnedModulesSpace);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realFeelText, realFeel);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.menu, menuItemDecoration);
        }
        // Applies the three weather values prepared above under the same mask. With a null weather
        // the two texts receive null and the icon binding receives a null source.
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, temperatureAndroidStringsDashboardTemperatureWeatherTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDescription, weatherDescriptionDisplayDesciption);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setWeatherSourceBinding(this.weatherIcon, weatherIcon);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.topLeftModule, topLeftModule);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            hu.peltafen.onkormanyzatom.view.custom.ModuleViewKt.setMenuItemBinding(this.topRightModule, topRightModule);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherHumidity, humidity);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWindSpeed, windSpeed);
        }
        // The included article is bound on every pass, whatever bits were set.
        executeBindingsOn(firstArticle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstArticle
        flag 1 (0x2L): realFeel
        flag 2 (0x4L): menuAdapter
        flag 3 (0x8L): menuItemDecoration
        flag 4 (0x10L): weather
        flag 5 (0x20L): topRightModule
        flag 6 (0x40L): humidity
        flag 7 (0x80L): windSpeed
        flag 8 (0x100L): pinnedModulesSpace
        flag 9 (0x200L): topLeftModule
        flag 10 (0x400L): modulesAdapter
        flag 11 (0x800L): pinnedModulesAdapter
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
