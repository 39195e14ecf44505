/*
 * Typed holder for the fragment_dashboard layout. Its final fields expose the weather panel, the
 * two top modules, the settings module, the menu and pinned-module lists, and the scroll and
 * swipe-refresh containers. firstArticle is itself a nested binding for an included list-item
 * layout. Eleven bindable variables cover three adapters, two spacing decorations, the weather
 * model, three Spanned texts for real feel, humidity and wind speed, and the two top modules. The
 * subclass implements every setter, and each getter only returns the stored value. Static inflate
 * and bind overloads create or attach the concrete binding by layout id, with
 * DataBindingUtil.getDefaultComponent() as the default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import hu.peltafen.onkormanyzatom.data.model.MenuModule;
import hu.peltafen.onkormanyzatom.data.model.Weather;
import hu.peltafen.onkormanyzatom.view.custom.ModuleView;
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration;
import hu.peltafen.onkormanyzatom.view.dashboard.MenuAdapter;
import hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter;
import hu.peltafen.onkormanyzatom.view.dashboard.PinnedModulesAdapter;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @Bindable
  protected MenuAdapter mMenuAdapter;

  @Bindable
  protected SpaceItemDecoration mMenuItemDecoration;

  /**
   * Raw weather model; the three Spanned variables that follow carry display text separately, so
   * any styling is built before their setters are called.
   */
  @Bindable
  protected Weather mWeather;

  @Bindable
  protected Spanned mRealFeel;

  @Bindable
  protected Spanned mHumidity;

  @Bindable
  protected Spanned mWindSpeed;

  @Bindable
  protected MenuModule mTopLeftModule;

  @Bindable
  protected MenuModule mTopRightModule;

  @Bindable
  protected PinnedModulesAdapter mPinnedModulesAdapter;

  @Bindable
  protected ModulesAdapter mModulesAdapter;

  /**
   * Kept apart from mMenuItemDecoration, so the two decorations can carry different spacing
   * objects.
   */
  @Bindable
  protected SpaceItemDecoration mPinnedModulesSpace;

  public final ConstraintLayout detailHolder;

  /**
   * A nested binding rather than a View, so code reaches the included list item's views through
   * its fields instead of by id lookups.
   */
  public final ListItemArticleOddBinding firstArticle;

  public final FrameLayout firstArticleContainer;

  public final RecyclerView menu;

  public final Space offsetView;

  public final RecyclerView pinnedModules;

  public final TextView realFeelText;

  /**
   * Unrelated to the root parameter of the inflate methods, which names the prospective parent
   * ViewGroup rather than a view of this layout.
   */
  public final RelativeLayout root;

  public final ConstraintLayout scrollContent;

  public final NestedScrollView scrollView;

  public final ModuleView settings;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView temperature;

  public final ConstraintLayout temperatureContainer;

  /**
   * Shares its name with the mTopLeftModule variable, but this field is the ModuleView, while the
   * variable holds MenuModule data; topRightModule follows the same pattern.
   */
  public final ModuleView topLeftModule;

  public final LinearLayout topModulesContainer;

  public final ModuleView topRightModule;

  public final ConstraintLayout weatherContainer;

  public final TextView weatherDescription;

  public final TextView weatherHumidity;

  public final ImageView weatherIcon;

  public final TextView weatherWindSpeed;

  /**
   * Takes twenty-two arguments after the first three and stores each in the field of the same
   * name. Several share a type (four ConstraintLayouts, five TextViews, three ModuleViews), so a
   * caller that passes them in the wrong order would still compile but wire the wrong views.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout detailHolder, ListItemArticleOddBinding firstArticle,
      FrameLayout firstArticleContainer, RecyclerView menu, Space offsetView,
      RecyclerView pinnedModules, TextView realFeelText, RelativeLayout root,
      ConstraintLayout scrollContent, NestedScrollView scrollView, ModuleView settings,
      SwipeRefreshLayout swipeRefresh, TextView temperature,
      ConstraintLayout temperatureContainer, ModuleView topLeftModule,
      LinearLayout topModulesContainer, ModuleView topRightModule,
      ConstraintLayout weatherContainer, TextView weatherDescription, TextView weatherHumidity,
      ImageView weatherIcon, TextView weatherWindSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailHolder = detailHolder;
    this.firstArticle = firstArticle;
    this.firstArticleContainer = firstArticleContainer;
    this.menu = menu;
    this.offsetView = offsetView;
    this.pinnedModules = pinnedModules;
    this.realFeelText = realFeelText;
    this.root = root;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.settings = settings;
    this.swipeRefresh = swipeRefresh;
    this.temperature = temperature;
    this.temperatureContainer = temperatureContainer;
    this.topLeftModule = topLeftModule;
    this.topModulesContainer = topModulesContainer;
    this.topRightModule = topRightModule;
    this.weatherContainer = weatherContainer;
    this.weatherDescription = weatherDescription;
    this.weatherHumidity = weatherHumidity;
    this.weatherIcon = weatherIcon;
    this.weatherWindSpeed = weatherWindSpeed;
  }

  /**
   * Abstract: whether setting a variable marks views dirty or schedules a rebind is decided by the
   * concrete binding.
   */
  public abstract void setMenuAdapter(@Nullable MenuAdapter menuAdapter);

  @Nullable
  public MenuAdapter getMenuAdapter() {
    return mMenuAdapter;
  }

  public abstract void setMenuItemDecoration(@Nullable SpaceItemDecoration menuItemDecoration);

  @Nullable
  public SpaceItemDecoration getMenuItemDecoration() {
    return mMenuItemDecoration;
  }

  /**
   * Null is accepted; what the weather views show then depends on the concrete binding's
   * expressions.
   */
  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  /**
   * Typed Spanned rather than String, so a plain string must be wrapped, for example in a
   * SpannableString, before it can be passed; the same holds for humidity and wind speed.
   */
  public abstract void setRealFeel(@Nullable Spanned realFeel);

  @Nullable
  public Spanned getRealFeel() {
    return mRealFeel;
  }

  public abstract void setHumidity(@Nullable Spanned humidity);

  @Nullable
  public Spanned getHumidity() {
    return mHumidity;
  }

  public abstract void setWindSpeed(@Nullable Spanned windSpeed);

  @Nullable
  public Spanned getWindSpeed() {
    return mWindSpeed;
  }

  public abstract void setTopLeftModule(@Nullable MenuModule topLeftModule);

  @Nullable
  public MenuModule getTopLeftModule() {
    return mTopLeftModule;
  }

  public abstract void setTopRightModule(@Nullable MenuModule topRightModule);

  @Nullable
  public MenuModule getTopRightModule() {
    return mTopRightModule;
  }

  /**
   * Adapter variable for the pinned modules, separate from the general modules adapter below.
   */
  public abstract void setPinnedModulesAdapter(@Nullable PinnedModulesAdapter pinnedModulesAdapter);

  @Nullable
  public PinnedModulesAdapter getPinnedModulesAdapter() {
    return mPinnedModulesAdapter;
  }

  public abstract void setModulesAdapter(@Nullable ModulesAdapter modulesAdapter);

  @Nullable
  public ModulesAdapter getModulesAdapter() {
    return mModulesAdapter;
  }

  /**
   * Decoration variable intended for the pinned list, distinct from the menu's decoration.
   */
  public abstract void setPinnedModulesSpace(@Nullable SpaceItemDecoration pinnedModulesSpace);

  @Nullable
  public SpaceItemDecoration getPinnedModulesSpace() {
    return mPinnedModulesSpace;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dashboard, builds the concrete binding and its nested
    // firstArticle binding, and with attachToRoot false uses root only for layout params.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view stays detached and without parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated dashboard view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding the library builds for the view; the cast narrows the
    // base type returned.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
