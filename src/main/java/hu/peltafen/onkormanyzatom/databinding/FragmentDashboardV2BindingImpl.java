/*
 * Connects the dashboard layout's views to eight bindable values: weather, three Spanned texts,
 * two RecyclerView adapters and two item decorations. Each setter stores its value and sets its
 * own bit in mDirtyFlags, then asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose mask matches. Bit 0x100 is part of every mask, so a full
 * invalidation refreshes every bound view. The dirty bits are shared between setters and the
 * binding pass and are guarded by locking on this.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public class FragmentDashboardV2BindingImpl extends FragmentDashboardV2Binding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are found only by resource id take slots 10 to 18 of the bindings array;
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.scroll_content, 11);
        sViewsWithIds.put(R.id.offset_view, 12);
        sViewsWithIds.put(R.id.weather_container, 13);
        sViewsWithIds.put(R.id.temperature_container, 14);
        sViewsWithIds.put(R.id.detail_holder, 15);
        sViewsWithIds.put(R.id.menu_container, 16);
        sViewsWithIds.put(R.id.menu_bg, 17);
        sViewsWithIds.put(R.id.notification_more, 18);
    }

    public FragmentDashboardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 covers the ten bound views in slots 0 to 9 plus the nine id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in its parameter order, so each slot index must match the
        // cast type. A view of a different class in the layout fails here with ClassCastException.
        // The 0 means no observable fields are tracked, which is why onFieldChange can ignore
        // every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Space) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the ten bound views once they have been looked up.
        this.menu.setTag(null);
        this.pinnedModules.setTag(null);
        this.realFeelText.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        this.temperature.setTag(null);
        this.weatherDescription.setTag(null);
        this.weatherHumidity.setTag(null);
        this.weatherIcon.setTag(null);
        this.weatherWindSpeed.setTag(null);
        // Ties this binding to the root view so the root can lead back to it later.
        setRootTag(root);
        // Schedules the first binding pass; before it runs, none of the bound views hold data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setRealFeel((android.text.Spanned) variable);
        }
        else if (33 == variableId) {
            setMenuItemDecoration((hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration) variable);
        }
        else if (36 == variableId) {
            setNotiAdapter((hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter) variable);
        }
        else if (77 == variableId) {
            setWeather((hu.peltafen.onkormanyzatom.data.model.Weather) variable);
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
        else if (35 == variableId) {
            setModulesAdapter((hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRealFeel(@Nullable android.text.Spanned RealFeel) {
        this.mRealFeel = RealFeel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setMenuItemDecoration(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration MenuItemDecoration) {
        this.mMenuItemDecoration = MenuItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setNotiAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter NotiAdapter) {
        this.mNotiAdapter = NotiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setWeather(@Nullable hu.peltafen.onkormanyzatom.data.model.Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setHumidity(@Nullable android.text.Spanned Humidity) {
        this.mHumidity = Humidity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setWindSpeed(@Nullable android.text.Spanned WindSpeed) {
        this.mWindSpeed = WindSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPinnedModulesSpace(@Nullable hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration PinnedModulesSpace) {
        this.mPinnedModulesSpace = PinnedModulesSpace;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setModulesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter ModulesAdapter) {
        this.mModulesAdapter = ModulesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every block in this pass works with the same value.
        android.text.Spanned realFeel = mRealFeel;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration menuItemDecoration = mMenuItemDecoration;
        hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter notiAdapter = mNotiAdapter;
        hu.peltafen.onkormanyzatom.data.model.Weather weather = mWeather;
        android.text.Spanned humidity = mHumidity;
        android.text.Spanned windSpeed = mWindSpeed;
        hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration pinnedModulesSpace = mPinnedModulesSpace;
        hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter modulesAdapter = mModulesAdapter;
        java.lang.String weatherIcon = null;
        java.lang.String weatherDisplayDesciption = null;
        java.lang.String temperatureText = null;

        if ((dirtyFlags & 0x108L) != 0) {
            // A null weather leaves the icon and description null and the temperature at 0.
            int weatherTemperature = 0;

            if (weather != null) {
                // read weather.icon
                weatherIcon = weather.getIcon();
                // read weather.displayDesciption
                weatherDisplayDesciption = weather.getDisplayDesciption();
                // read weather.temperature
                weatherTemperature = weather.getTemperature();
            }

            // formatted even without weather data, showing 0
            temperatureText = this.temperature.getResources().getString(R.string.dashboard_temperature, weatherTemperature);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The adapter and the decoration of each list have separate bits. Replacing a
            // decoration does not attach the adapter again, and replacing the adapter does not
            // attach the decoration again.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.menu, notiAdapter);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.menu, menuItemDecoration);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.pinnedModules, modulesAdapter);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setItemDecorationBinding(this.pinnedModules, pinnedModulesSpace);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realFeelText, realFeel);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full invalidation sets swipeRefresh to refreshing. No bindable value turns it
            // off here.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setIsRefreshingBinding(this.swipeRefresh, true);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Uses the same 0x108 mask as the block above, so the strings computed there are
            // always ready when this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, temperatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDescription, weatherDisplayDesciption);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setWeatherSourceBinding(this.weatherIcon, weatherIcon);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherHumidity, humidity);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWindSpeed, windSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realFeel
        flag 1 (0x2L): menuItemDecoration
        flag 2 (0x4L): notiAdapter
        flag 3 (0x8L): weather
        flag 4 (0x10L): humidity
        flag 5 (0x20L): windSpeed
        flag 6 (0x40L): pinnedModulesSpace
        flag 7 (0x80L): modulesAdapter
        flag 8 (0x100L): null
    flag mapping end*/
}
