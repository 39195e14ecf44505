/*
 * Shows the home dashboard: a notification bar that slides away as the content scrolls, a list of
 * module tiles, an optional weather panel, and routing from taps on modules and notifications to
 * the matching screens. Data comes from the activity-scoped DashboardViewModel; observeData pushes
 * notification and weather LiveData into the adapters and data-binding variables, and each
 * notification emission re-fills the module list while that list is still empty. setupViews must
 * run before observeData because it binds the adapters that the observers submit to. setMenuHeight
 * sets menuHeight and menuContainerHeight, which the scroll listener and toggleNotificationBar use
 * as the bar's slide distance. In-app screens open through replaceFragment, while the article,
 * imprint and login screens open through startActivity, and several modules first require
 * UserDBHelper.hasUserData.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.Imprint
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.NotificationDetail
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentDashboardV2Binding
import hu.peltafen.onkormanyzatom.util.NotiClickListener
import hu.peltafen.onkormanyzatom.util.RalewayBoldSpan
import hu.peltafen.onkormanyzatom.util.RalewayMediumSpan
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.animateHeight
import hu.peltafen.onkormanyzatom.util.animateMargin
import hu.peltafen.onkormanyzatom.util.append
import hu.peltafen.onkormanyzatom.util.boundTo
import hu.peltafen.onkormanyzatom.util.createDashboardBackground
import hu.peltafen.onkormanyzatom.util.cropPartBg
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.getGlobalVisibleRect
import hu.peltafen.onkormanyzatom.util.getMenuHeight
import hu.peltafen.onkormanyzatom.util.getWindowRootView
import hu.peltafen.onkormanyzatom.util.space
import hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresFragment
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleDetailActivity
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.articles.TrafficInfoFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.city_card.CityCardFragment
import hu.peltafen.onkormanyzatom.view.custom.ModuleView
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.explorer.ExplorerFragment
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesFragment
import hu.peltafen.onkormanyzatom.view.help_you.HelpYouFragment
import hu.peltafen.onkormanyzatom.view.imprint.ImprintDetailActivity
import hu.peltafen.onkormanyzatom.view.information.InformationFragment
import hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchDepositFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.municipality_tv.MunicipalityTvFragment
import hu.peltafen.onkormanyzatom.view.notifications.NotificationsFragment
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.publications.PublicationsFragment
import hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesFragment
import hu.peltafen.onkormanyzatom.view.radio.RadioFragment
import hu.peltafen.onkormanyzatom.view.representative_map.RepresentativeMapFragment
import hu.peltafen.onkormanyzatom.view.select_module.SelectModuleFragment
import hu.peltafen.onkormanyzatom.view.settings.SettingsFragment
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import hu.peltafen.onkormanyzatom.view.utility.main.UtilityMainFragment
import hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsFragment
import hu.peltafen.onkormanyzatom.view.web.WebFragment
import hu.peltafen.onkormanyzatom.view.youtube_dodor.YoutubeVideoDodorFragment
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoFragment

/**
 * Acts as the click listener for the module views, the modules adapter and the notification
 * adapter, and supplies the toolbar's extra icon. The fragment instance, with its lazy adapters
 * and measured heights, can outlive its view, so the state kept in fields carries over when the
 * view is created again.
 */
class DashboardFragment : BaseFragment<FragmentDashboardV2Binding>(),
        ModuleView.ModuleOnClickListener, ToolbarExtraProvider,
        ModulesAdapter.ModuleOnClickListener, NotiClickListener<Notification> {

    /**
     * Keeps the last scrolled content above the system navigation bar. The bottom padding becomes
     * the system-bar bottom inset plus dp16, so an inset of 48 px gives 48 + dp16. The other three
     * paddings stay as the layout set them.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        binding.scrollContent.setPadding(
            binding.scrollContent.paddingLeft,
            binding.scrollContent.paddingTop,
            binding.scrollContent.paddingRight,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + dp16,
        )
    }

    /**
     * newInstance takes no arguments, so every dashboard starts from the same state and reads
     * everything it needs from ConfigDBHelper and the view model.
     */
    companion object {
        fun newInstance() = DashboardFragment()

        const val TAG = "DashboardFragment"

        const val UPDATE_PERIOD = 69L
    }

    /**
     * Inflated by BaseFragment into the FragmentDashboardV2Binding that the code here reaches
     * through binding.
     */
    override fun getLayoutResId() = R.layout.fragment_dashboard_v2

    /**
     * Read from ConfigDBHelper once, on first use. Later changes to visibleModules are not seen by
     * this fragment instance.
     */
    private val m: List<Module> by lazy { ConfigDBHelper.visibleModules }

    /**
     * The adapters and item decorations are created once per fragment instance on first access.
     * setupViews hands these same objects to the data-binding variables, and canGoBack and
     * toggleNotificationBar query their state.
     */
    private val menuItemDecoration by lazy { SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_8)) }
    private val notificationAdapter by lazy { DashboardNotificationAdapter(this) }
    private val modulesAdapter by lazy { ModulesAdapter(this) }
    private val pinnedModulesItemSpace by lazy { SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_0)) }

    /**
     * Scoped to the host activity, so the fetched notifications and weather are shared with other
     * fragments of that activity and survive this fragment's view being recreated.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    /**
     * A back press during module selection only clears the selection and returns false, so the
     * caller does not navigate back. Otherwise it returns true and back navigation proceeds.
     */
    override fun canGoBack(): Boolean {
        if (modulesAdapter.isInSelectMode()) {
            modulesAdapter.clearSelection()
            return false
        } else {
            return true
        }
    }

    /**
     * -1 means no height has been computed yet. setMenuHeight stores the computed value, or -1
     * when the fragment has no activity. While it is -1, onViewCreated runs setupViews and the
     * scroll listener does no sliding.
     */
    private var menuHeight = -1
    /**
     * Always copied from menuHeight. It is the distance the menu container slides, so its top
     * margin ranges from -menuContainerHeight (fully hidden) to 0 (fully shown).
     */
    private var menuContainerHeight = -1

    /**
     * A configuration change such as a rotation changes the window size, so the menu height is
     * measured again from the window manager and the layout is reset.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setMenuHeight()
    }

    /**
     * setupViews runs only while no menu height has been stored. observeData runs on every view
     * creation because its observers are tied to the new view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (menuHeight == -1) {
            setupViews()
        }
        observeData()

        // Ha az app csak egy modulbol all, akkor az azonnal megnyitasra kerul
        if (ConfigDBHelper.visibleModules.size == 1) {
            // m is the lazy snapshot of ConfigDBHelper.visibleModules, so with a size of 1 this
            // opens the same single module that the check above counted.
            openModule(m[0])
        }
    }

    //region setups
    private fun setupViews() {

        // The refresh spinner is switched off in the observers in observeData when notifications
        // or weather arrive, not here.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchDashboardData() }

        // Turns off the pinned-module list's own nested scrolling, so it does not run a separate
        // nested scroll inside the outer scroll view.
        binding.pinnedModules.isNestedScrollingEnabled = false
        ViewCompat.setNestedScrollingEnabled(binding.pinnedModules, false)

        // These are data-binding variables. The layout attaches the adapters and decorations to
        // its lists, so the lists only display what is later submitted to these adapters.
        binding.modulesAdapter = modulesAdapter
        binding.pinnedModulesSpace = pinnedModulesItemSpace
        binding.notiAdapter = notificationAdapter
        binding.menuItemDecoration = menuItemDecoration

        // The listener reads menuHeight, which setMenuHeight at the end of this method fills in.
        // Until then every scroll event is ignored.
        setupScrollChangeCollapsing()

        // The preference returns a nullable Boolean, and comparing with true treats null the same
        // as false. Without premium the menu keeps its default edge effect.
        if (DashboardPreferences.getIsPremiumEnabled(requireContext()) == true) {
            binding.menu.edgeEffectFactory = DashboardEdgeEffectFactory()
        }

        setMenuHeight()
    }

    // Slides the notification bar in and out while the content is scrolled
    private fun setupScrollChangeCollapsing() {
        binding.scrollView.isNestedScrollingEnabled = false
        // scrollAmount is positive when the content moves down (the finger swipes up) and negative
        // when it moves back toward the top.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val scrollAmount = scrollY - oldScrollY

            // A safe cast, so layout params that are not MarginLayoutParams read as a margin of 0
            // instead of throwing.
            val menuContainerParams = binding.menuContainer.layoutParams as? MarginLayoutParams
            val currentMargin = menuContainerParams?.topMargin ?: 0

            if (menuHeight != -1) {

                // Returns early when the bar is already fully shown and the user scrolls up, or
                // fully hidden and the user scrolls down, which avoids needless layout passes.
                if (scrollAmount < 0 && currentMargin == 0 ||
                    scrollAmount > 0 && currentMargin == -menuContainerHeight
                ) {
                    return@setOnScrollChangeListener
                }

                // The bar moves by the same distance as the content. With menuContainerHeight 300,
                // a margin of -100 and a scroll of 50, the result is -150, and boundTo receives
                // the range -300..0. With no notifications the margin is forced to -300, so an
                // empty bar stays hidden whichever way the user scrolls.
                var newMarginTop = (currentMargin - scrollAmount)
                    .boundTo(-menuContainerHeight..0).let { newMarginUndisturbed ->
                        if (notificationAdapter.itemCount >= 1) {
                            newMarginUndisturbed
                        } else {
                            0 - menuContainerHeight
                        }
                    }

                (binding.menuContainer.layoutParams as? MarginLayoutParams)?.let { params ->
                    params.topMargin = newMarginTop
                    // Assigning the params back is what requests a new layout, so the margin
                    // change becomes visible.
                    binding.menuContainer.layoutParams = params
                }
            }
        }
    }

    /**
     * Paints a generated background behind the scroll content on every layout change and gives the
     * menu container its own cropped copy.
     */
    private fun setupBackgroundDrawing() {
        binding.scrollContent.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->

            val center = if (binding.temperatureContainer.visibility == View.VISIBLE) {
                val sDecorRect = v.getGlobalVisibleRect()
                val temp = binding.temperatureContainer.getGlobalVisibleRect()
                temp.offset(-sDecorRect.left, -sDecorRect.top)
                Point(
                    temp.centerX(),
                    temp.centerY()
                )
            } else {
                Point(0, 0)
            }

            createDashboardBackground(
                requireContext(),
                Size(v.width, v.height),
                center,
                if (binding.temperatureContainer.visibility == View.VISIBLE)  {
                    // The radius is half the panel's diagonal: a 200 by 100 px panel gives
                    // hypot(100, 50), about 111.8 px. 100f is used when the panel is hidden.
                    Math.hypot((binding.temperatureContainer.width / 2f).toDouble(), (binding.temperatureContainer.height / 2f).toDouble()).toFloat()
                } else {
                    100f
                }
            ).let { bg ->
                binding.scrollContent.background = BitmapDrawable(resources, bg)
                // The menu container gets the part of the background under it, taken from the
                // window root view, so it matches the content behind it. Nothing changes when
                // there is no root view or cropPartBg returns null.
                val rootV = requireActivity().getWindowRootView()
                rootV?.let { cropPartBg(it, binding.menuContainer) }?.let { cropped -> binding.menuContainer.background = BitmapDrawable(resources, cropped) }

            }
        }
    }

    /**
     * Measures the menu height from the resources and the current window through getMenuHeight,
     * truncated to Int. It is -1 when the fragment is detached from its activity.
     */
    private fun setMenuHeight() {
        menuHeight = run {
            val windowManager = activity?.windowManager
            if (windowManager != null) {
                getMenuHeight(resources, windowManager).toInt()
            } else -1
        }

        menuContainerHeight = menuHeight

        // A new height makes the current scroll and collapse offsets meaningless, so the content
        // jumps to the top and the menu's top margin is reset to 0.
        binding.scrollView.scrollTo(0, 0)
        binding.menu.updateLayoutParams<MarginLayoutParams> {
            height = menuHeight
            topMargin = 0
        }

        // Only before any module has been loaded: the spacer and the container get the full
        // height, and four placeholder notifications (i from 0 to 3 inclusive) fill the bar until
        // real data is submitted. The placeholders use -1 ids and empty strings.
        if (modulesAdapter.itemCount < 1) {
            binding.offsetView.updateLayoutParams<ViewGroup.LayoutParams> { height = menuContainerHeight }
            binding.menuContainer.updateLayoutParams<MarginLayoutParams> { height = menuContainerHeight }

            // placeholder notifications
            val mocks = arrayListOf<Notification>()
            for (i in 0..3) {
                mocks.add(Notification(-1L, "", "", -1L, "", false, NotificationDetail(-1L, "")))
            }
            notificationAdapter.submitList(mocks)
        }

        binding.menuContainer.doOnLayout { }
    }

    /**
     * viewLifecycleOwner throws when there is no view, so the method returns quietly in that case.
     */
    private fun observeData() {
        view ?: return
        // Each emission stops the refresh spinner, replaces the list, and then lets
        // toggleNotificationBar slide the bar according to the new count.
        viewModel.dashboardNotifications.observe(viewLifecycleOwner) { noties ->

            notificationAdapter.submitList(arrayListOf())

            binding.swipeRefresh.isRefreshing = false
            notificationAdapter.submitList(noties)

            toggleNotificationBar(noties.size)
        }

        // Weather is observed only when ConfigDBHelper.getModuleBy(23L) returns a module.
        // Otherwise the weather container is hidden for the life of the view.
        if (ConfigDBHelper.getModuleBy(23L) != null) {
            viewModel.weather.observe(viewLifecycleOwner) { weather ->
                binding.swipeRefresh.isRefreshing = false
                // Skips a weather value equal to the one already bound (by Weather's equals), so
                // the spanned texts are not rebuilt and the fade-in is not repeated.
                if (binding.weather != weather) {
                    binding.weather = weather
                    composeRealFeelText(weather)
                    // Fades in only the first time the container goes from gone to visible. Later
                    // updates change the text without animating.
                    if (binding.weatherContainer.isGone) {
                        binding.weatherContainer.isVisible = true
                        binding.weatherContainer.animate().alpha(1f).setDuration(200).start()
                    }
                }
            }
        } else {
            binding.weatherContainer.isGone = true
        }
    }

    /**
     * Sets the bar's state from the count. With 3 items, the "more" indicator fades to 1, the
     * container margin animates to 0, and the spacer grows to menuContainerHeight. With 0 items,
     * the indicator fades to 0, the margin goes to -menuContainerHeight, and the spacer shrinks to
     * 0, so the modules move up into the freed space.
     */
    private fun toggleNotificationBar(notificationCount: Int) {
        if (notificationCount > 2) {
            binding.notificationMore.animateAlphaTo(1f)
        } else {
            binding.notificationMore.animateAlphaTo(0f, false)
        }

        if (notificationCount == 0) {
            binding.menuContainer.animateMargin(0 - menuContainerHeight)
            binding.offsetView.animateHeight(0)
        } else {
            binding.menuContainer.animateMargin(0)
            binding.offsetView.animateHeight(menuContainerHeight)
        }
        // While the module list is still empty, fills it with the m snapshot sorted by position
        // after a 303 ms delay. Handler() binds to the current thread's looper, which is the main
        // thread for these LiveData callbacks.
        if (modulesAdapter.itemCount < 1) {
            Handler().postDelayed({
                modulesAdapter.refreshModules(
                    m.sortedBy { it.position }
                )
            }, 303)

        }
    }
    //endregion

    var lastUpdate: Long = 0

    //region listeners
    override fun onModuleClick(view: ModuleView, module: MenuModule?, modulev2: Module?) {
        // A null modulev2 ends the call, and the MenuModule argument is not used. The click is
        // recorded in DashboardPreferences before the module opens.
        with(modulev2 ?: return) {
            DashboardPreferences.onModuleClicked(requireContext(), this)
            openModule(this)
        }
    }

    /**
     * The two fixed top tiles select slots 0 and 1. Views with any other id are ignored.
     */
    override fun onSelectModuleClick(view: ModuleView) {
        when (view.id) {
            R.id.top_left_module -> replaceFragment(SelectModuleFragment.newInstance(0), "SelectModuleFragment")
            R.id.top_right_module -> replaceFragment(SelectModuleFragment.newInstance(1), "SelectModuleFragment")
        }
    }

    /**
     * Adapter positions follow the two fixed slots, so position 0 opens the selector for slot 2,
     * position 1 for slot 3, and so on.
     */
    override fun onSelectModuleClick(position: Int, view: ModuleView) =
        replaceFragment(SelectModuleFragment.newInstance(position + 2), "SelectModuleFragment")
    //endregion

    private fun composeRealFeelText(weather: Weather) {
        // Builds three label/value texts: each label is appended with RalewayMediumSpan, each
        // value with RalewayBoldSpan, and the feels-like value is also enlarged 1.5 times. The
        // results are stored as immutable SpannedString copies in the binding.
        val ss = SpannableStringBuilder()
                .append(getString(R.string.dashboard_real_feel),
                        RalewayMediumSpan(requireContext())
                ).space()
                .append(getString(R.string.dashboard_temperature, weather.feelsLike),
                        RalewayBoldSpan(requireContext()),
                        RelativeSizeSpan(1.5f)
                )
        binding.realFeel = SpannedString(ss)

        val humidityStringBuild = SpannableStringBuilder()
                .append(getString(R.string.dashboard_humidity),
                        RalewayMediumSpan(requireContext())
                ).space()
                .append(getString(R.string.dashboard_humidity_percent, weather.humidity),
                        RalewayBoldSpan(requireContext())
                )
        binding.humidity = SpannedString(humidityStringBuild)

        val windSpeedStringBuild = SpannableStringBuilder()
                .append(getString(R.string.dashboard_wind_speed),
                        RalewayMediumSpan(requireContext())
                ).space()
                .append(getString(R.string.dashboard_wind_speed_kph, weather.windSpeed),
                        RalewayBoldSpan(requireContext())
                )
        binding.windSpeed = SpannedString(windSpeedStringBuild)
    }

    /**
     * Passes the id to updateNotification first, then navigates, so leaving this screen does not
     * skip the update.
     */
    override fun onClick(item: Notification) {
        viewModel.updateNotification(item.id)
        handleNotification(item)
    }

    /**
     * Deletes at once through the view model, without the confirmation that
     * showDeleteNotificationWarning offers.
     */
    override fun onRemoveClick(item: Notification) =
        viewModel.deleteNotification(item)

    /**
     * Requires the fragment to be attached to a MainActivity, or the cast fails. For each detail
     * type, if the matching screen is already current, it is asked to show the item in place and
     * the method returns. Otherwise the back stack is cleared and the screen is opened with the
     * detail id.
     */
    private fun handleNotification(notification: Notification) {
        val activity = activity as MainActivity
        val currentFragment = activity.currentFragment
        when (notification.detail.type) {
            "publicUtilityAnnouncement" -> {
                val extraId = notification.detail.id

                if (currentFragment is UtilityNotificationsFragment) {
                    currentFragment.getDetailById(extraId)
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(UtilityNotificationsFragment.newInstance(extraId))
                }
            }
            "trafficInfo" -> {
                val extraId = notification.detail.id

                if (currentFragment is TrafficInfoFragment) {
                    currentFragment.getDetailById(extraId)
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(TrafficInfoFragment.newInstance(extraId))
                }
            }
            "publication" -> {
                val extraId = notification.detail.id

                if (currentFragment is PublicationsFragment) {
                    currentFragment.getDetailById(extraId)
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(PublicationsFragment.newInstance(extraId))
                }
            }
            "questionnaire" -> {
                val extraId = notification.detail.id

                if (currentFragment is QuestionnairesFragment) {
                    currentFragment.openDetail(extraId)
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(QuestionnairesFragment.newInstance(extraId))
                }
            }
            "article" -> {
                val extraId = notification.detail.id

                if (currentFragment is ArticlesFragment) {
                    currentFragment.getDetailById(extraId)
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(ArticlesFragment.newInstance(extraId))
                }
            }
            "problem" -> {
                val extraId = notification.detail.id
                if (currentFragment is ProblemsFragment) {
                    currentFragment.openDetail(extraId)
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(ProblemsFragment.newInstance(extraId))
                }
            }
            "event" -> {
                val extraId = notification.detail.id

                if (currentFragment is EventsFragment) {
                    currentFragment.getDetailById(extraId)
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(EventsFragment.newInstance(extraId))
                }
            }
            "radio" -> {
                // Radio notifications carry no detail to open, so an already-open radio screen is
                // left as it is.
                if (currentFragment is RadioFragment) {
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(RadioFragment.newInstance())
                }
            }
            else -> {
                // Every type without its own branch, except "general", opens or reloads the plain
                // notification list and shows no single item.
                if (notification.detail.type != "general") {
                    if (currentFragment is NotificationsFragment) {
                        currentFragment.reload()
                    } else {
                        activity.clearBackStack()
                        replaceFragment(NotificationsFragment.newInstance())
                    }
                    return
                }

                // A "general" notification opens its detail: in place when the list is current, or
                // otherwise by passing the whole Notification to the new fragment.
                val extraId = notification.detail.id
                if (currentFragment is NotificationsFragment) {
                    currentFragment.openDetail(extraId)
                    return
                } else {
                    activity.clearBackStack()
                    replaceFragment(NotificationsFragment.newInstance(notification))
                }
            }
        }
    }

    /**
     * Picks the screen by comparing the module id with each MenuModule id in turn. An id with no
     * branch does nothing. Problems, city card, city adventurer and utility reports need stored
     * user data and otherwise offer the login dialog, and several modules show only the
     * under-development toast. The second argument of replaceFragment is the tag under which the
     * screen is added.
     */
    fun openModule(module: Module) {
        module.id.let { moduleId ->
            when {
                moduleId == MenuModule.ARTICLES.id -> {
                    replaceFragment(ArticlesFragment.newInstance(), "ArticlesFragment")
                }
                moduleId == MenuModule.PUBLICATIONS.id -> {
                    replaceFragment(PublicationsFragment.newInstance(), "PublicationsFragment")
                }
                moduleId == MenuModule.QUESTIONNAIRES.id -> {
                    replaceFragment(QuestionnairesFragment.newInstance(), "QuestionnaireFragment")
                }
                moduleId == MenuModule.EVENTS.id -> {
                    replaceFragment(EventsFragment.newInstance(), "EventsFragment")
                }
                moduleId == MenuModule.PROBLEMS.id -> {
                    if (UserDBHelper.hasUserData) {
                        replaceFragment(ProblemsFragment.newInstance(), "ProblemsFragment")
                    } else {
                        showShouldBeLoggedInDialog()
                    }
                }
                moduleId == MenuModule.YOUTUBE.id -> {
                    // The "dodor" flavor's video module is its public/premium list.
                    if (BuildConfig.FLAVOR == "dodor") replaceFragment(YoutubeVideoDodorFragment.newInstance(), YoutubeVideoDodorFragment.TAG)
                    else replaceFragment(YoutubeVideoFragment.newInstance(), "YoutubeVideoFragment")
                }
                moduleId == MenuModule.INFORMATIONS.id -> {
                    replaceFragment(InformationFragment.newInstance(), "InformationFragment")
                }
                moduleId == MenuModule.NOTIFICATIONS.id -> {
                    replaceFragment(NotificationsFragment.newInstance(), "NotificationsFragment")
                }
                moduleId == MenuModule.INFOLINK.id -> {
                    Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
                }
                moduleId == MenuModule.SETTINGS.id -> {
                    replaceFragment(SettingsFragment.newInstance(), "SettingsFragment")
                }
                moduleId == MenuModule.SMART_MAP.id -> {
                    replaceFragment(SmartMapFragment.newInstance(), "SmartMapFragment")
                }
                // The network-usage warning is shown only while NotificationPreferences still asks
                // for it. Otherwise the TV screen opens directly.
                moduleId == MenuModule.MUNICIPALITY_TV.id -> {
                    if (NotificationPreferences.shouldShowMunicipalityTvWarning(requireContext())
                            && "isaszeg" != "oroszlany"
                    ) {
                        showMunicipalityTvWarning()
                    } else {
                        replaceFragment(MunicipalityTvFragment.newInstance(), "MunicipalityTvFragment")
                    }
                }
                moduleId == MenuModule.SMART_BENCH.id -> {
                    Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
                }
                moduleId == MenuModule.PARKING.id -> {
                    Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
                }
                moduleId == MenuModule.AID.id -> {
                    Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
                }
                moduleId == MenuModule.CITY_CARD.id -> {
                    if (UserDBHelper.hasUserData) {
                        replaceFragment(CityCardFragment.newInstance(), "ClubCardFragment")
                    } else {
                        showShouldBeLoggedInDialog()
                    }
                }
                moduleId == MenuModule.SCHEDULES.id -> {
                    Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
                }
                moduleId == MenuModule.CITY_ADVENTURER.id -> {
                    if (UserDBHelper.hasUserData) {
                        replaceFragment(AdventuresFragment.newInstance(), "AdventuresFragment")
                    } else {
                        showShouldBeLoggedInDialog()
                    }
                }
                moduleId == MenuModule.MUNICIPALITY_COMMUNITY.id -> {
                    launchCommunity()
                }
                moduleId == MenuModule.GAMIFICATION.id -> {
                    Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
                }
                moduleId == MenuModule.LUNCH_DEPOSIT.id -> {
                    replaceFragment(LunchDepositFragment.newInstance(), "LunchDepositFragment")
                }
                moduleId == MenuModule.RADIO.id -> {
                    replaceFragment(RadioFragment.newInstance(), "RadioFragment")
                }
                moduleId == MenuModule.GALLERIES.id -> {
                    replaceFragment(GalleriesFragment.newInstance(), "GalleriesFragment")
                }
                moduleId == MenuModule.PODCAST.id -> {
                    Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
                }
                moduleId == MenuModule.ROADINFO.id -> {
                    replaceFragment(TrafficInfoFragment.newInstance(), "TrafficFragment")
                }
                moduleId == MenuModule.ECARD.id -> {
                    Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
                }
                moduleId == MenuModule.PUBLIC_UTILITY_REPORTS.id -> {
                    if (UserDBHelper.hasUserData) {
                        replaceFragment(
                            UtilityNotificationsFragment.newInstance(),
                            "UtilityNotificationsFragment"
                        )
                    } else {
                        showShouldBeLoggedInDialog()
                    }
                }
                moduleId == MenuModule.PUBLIC_UTILITIES.id -> {
                    replaceFragment(UtilityMainFragment.newInstance(), "UtilityMainFragment")
                }
                // EDUCATION_TRIAL and EXPLORER both open ExplorerFragment.
                moduleId == MenuModule.EDUCATION_TRIAL.id -> {
                    replaceFragment(ExplorerFragment.newInstance(), "ExplorerFragment")
                }
                moduleId == MenuModule.EXPLORER.id -> {
                    replaceFragment(ExplorerFragment.newInstance(), "ExplorerFragment")
                }
                moduleId == MenuModule.PELTAFEN.id -> {
                    openPeltafen()
                }
                moduleId == MenuModule.IMPRINT.id -> {
                    openImprint()
                }
                // Opens the partner registration page in a WebFragment only when the config holds
                // both a partnerreg entry and its url. Otherwise the tap does nothing.
                moduleId == MenuModule.PARTNERREG.id -> ConfigDBHelper.getConfigData().partnerreg?.url?.let { url ->
                    replaceFragment(WebFragment.newInstance(getString(R.string.partner_registration_title), url))
                }
                moduleId == MenuModule.HELPYOU.id -> {
                    replaceFragment(HelpYouFragment.newInstance(), "HelpYouFragment")
                }
                moduleId == MenuModule.REPRESENTATIVES.id -> {
                    replaceFragment(RepresentativeMapFragment.newInstance(), "RepresentativeMapFragment")
                }
            }
        }
    }

    private fun launchCommunity() {}

    /**
     * Sends the config's article to ArticleDetailActivity under the "article" extra. When there is
     * no such article, the under-development toast is shown.
     */
    private fun openPeltafen() {
        val peltafen: Article? = ConfigDBHelper.peltafenAsArticle

        if (peltafen != null) {
            startActivity(Intent(requireContext(), ArticleDetailActivity::class.java).putExtra("article", peltafen))
        } else {
            Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same pattern as openPeltafen, with the imprint under the "imprint" extra.
     */
    private fun openImprint() {
        val imprint: Imprint? = ConfigDBHelper.imprint

        if (imprint != null) {
            startActivity(Intent(requireContext(), ImprintDetailActivity::class.java).putExtra("imprint", imprint))
        } else {
            Toast.makeText(requireContext(), R.string.dashboard_under_development,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On a positive answer, StartActivity starts with skip_splash set to true and the current
     * activity finishes, so the login flow replaces it. Any other answer leaves the user here.
     */
    private fun showShouldBeLoggedInDialog() = showShouldBeLoggedInDialog(requireContext()) {
        if (it == DialogReaction.POSITIVE) {
            startActivity(Intent(requireContext(), StartActivity::class.java).putExtra("skip_splash", true))
            activity?.finish()
        }
    }

    /**
     * The callback runs for any answer. For a user with stored data it turns the warning off
     * whichever button was pressed, while for other users the warning keeps appearing. Only a
     * positive answer opens the TV screen.
     */
    private fun showMunicipalityTvWarning() = showActionDialog(
        requireContext(),
        R.string.warning,
        R.string.municipality_tv_network_usage_warning,
        R.string.municipality_tv_network_usage_warning_positive,
        R.string.municipality_tv_network_usage_warning_negative
    ) {
        if (UserDBHelper.hasUserData) {
            NotificationPreferences.setShouldShowMunicipalityTvWarning(requireContext(), false)
        }
        if (it == DialogReaction.POSITIVE) {
            replaceFragment(MunicipalityTvFragment.newInstance(), "MunicipalityTvFragment")
        }
    }

    /**
     * Asks for confirmation and deletes through the view model only on a positive answer.
     */
    private fun showDeleteNotificationWarning(item: Notification) = showActionDialog(
        requireContext(),
        R.string.warning,
        R.string.delete_notification_dialog,
        R.string.ok,
        R.string.cancel
    ) {
        if (it == DialogReaction.POSITIVE) {
            viewModel.deleteNotification(item)
        }
    }

    /**
     * Supplies the icon for the toolbar's extra slot, and onExtraClick handles its taps.
     */
    override val extraIcon: Drawable? get() {
        return when("isaszeg") {
            "lajthahaz",
            "ujbuda" -> null
            else -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings_white)
        }
    }

    /**
     * Opens SettingsFragment with the same tag that openModule uses for the SETTINGS module.
     */
    override fun onExtraClick() {
        replaceFragment(SettingsFragment.newInstance(), "SettingsFragment")
    }
}
