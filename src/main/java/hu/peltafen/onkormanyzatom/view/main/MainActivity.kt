/*
 * Hosts the app's main screen. At start it shows either a splash fragment or the dashboard, and it
 * sends notification intents to the matching screen. It keeps the toolbar's title, back button or
 * municipality logo, and optional extra button in step with whichever fragment is on top. onCreate
 * runs setupViews, addStarterFragments and then syncAdventures. When the splash is shown, the
 * dashboard and intent routing wait for addUnderlyingFragment and removeSplashContainer; otherwise
 * they run straight away. The toolbar methods share municipalityLogoShown and read the premium
 * preference each time to choose between animated and immediate updates.
 */
package hu.peltafen.onkormanyzatom.view.main

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.animation.addListener
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.radio.RadioHandler
import hu.peltafen.onkormanyzatom.data.radio.RadioOwner
import hu.peltafen.onkormanyzatom.data.service.AdventureProgressSyncWorker
import hu.peltafen.onkormanyzatom.databinding.ActivityMainBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresFragment
import hu.peltafen.onkormanyzatom.view.article_category_filter.ArticleCategoryFilterFragment
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.articles.TrafficInfoFragment
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewFragmentLifecycleCallback
import hu.peltafen.onkormanyzatom.view.base.SplashContainer
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraOwner
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.city_card.CityCardFragment
import hu.peltafen.onkormanyzatom.view.club_card.ClubCardFragment
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardFragment
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardViewModel
import hu.peltafen.onkormanyzatom.view.edit_profile.EditProfileFragment
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.explorer.ExplorerFragment
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesFragment
import hu.peltafen.onkormanyzatom.view.help_you.HelpYouFragment
import hu.peltafen.onkormanyzatom.view.information.InformationFragment
import hu.peltafen.onkormanyzatom.view.information.SubInformationFragment
import hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchDepositFragment
import hu.peltafen.onkormanyzatom.view.municipality_tv.MunicipalityTvFragment
import hu.peltafen.onkormanyzatom.view.notification_detail.NotificationDetailFragment
import hu.peltafen.onkormanyzatom.view.notification_place.NotificationPlaceFragment
import hu.peltafen.onkormanyzatom.view.notification_settings.NotificationSettingsFragment
import hu.peltafen.onkormanyzatom.view.notifications.NotificationsFragment
import hu.peltafen.onkormanyzatom.view.problems.NearbyProblemsFragment
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.profile.ProfileFragment
import hu.peltafen.onkormanyzatom.view.publication.PublicationFragment
import hu.peltafen.onkormanyzatom.view.publications.PublicationsFragment
import hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesFragment
import hu.peltafen.onkormanyzatom.view.radio.RadioFragment
import hu.peltafen.onkormanyzatom.view.representative_map.RepresentativeMapFragment
import hu.peltafen.onkormanyzatom.view.select_module.SelectModuleFragment
import hu.peltafen.onkormanyzatom.view.settings.SettingsFragment
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapFragment
import hu.peltafen.onkormanyzatom.view.smart_map_cluster.SmartMapClusterFragment
import hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapFilterFragment
import hu.peltafen.onkormanyzatom.view.splash.SplashFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment
import hu.peltafen.onkormanyzatom.view.statements_settings.StatementsSettingsFragment
import hu.peltafen.onkormanyzatom.view.system_settings.SystemSettingsFragment
import hu.peltafen.onkormanyzatom.view.utility.main.UtilityMainFragment
import hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsFragment
import hu.peltafen.onkormanyzatom.view.web.WebFragment
import hu.peltafen.onkormanyzatom.view.youtube.YoutubeFragment
import hu.peltafen.onkormanyzatom.view.youtube_dodor.YoutubeVideoDodorFragment
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as toolbar owner, splash container and radio owner for its fragments. The class is open,
 * and animateToolbar and municipalityLogoShown are protected, so a subclass can change how toolbar
 * transitions run.
 */
open class MainActivity : BaseActivity<ActivityMainBinding>(),
    ToolbarExtraOwner, SplashContainer, RadioOwner {

    /**
     * Holds the logo state last passed to animateToolbar: true means the logo is requested, false
     * means the back button. It starts true, so the first premium-mode dashboard title (which
     * passes true) only sets the text and runs no crossfade.
     */
    protected var municipalityLogoShown = true

    override fun getLayoutResId(): Int = R.layout.activity_main
    override val fragmentContainerId: Int get() = R.id.fragment_container

    /**
     * Built on the first read of radioHandler, then reused for the rest of this activity instance.
     */
    private val radio by lazy { RadioHandler(this) }
    override val radioHandler: RadioHandler
        get() = radio

    /**
     * Activity-scoped; handleIntent uses it only to update a notification after routing.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()

    /**
     * Pushes the toolbar below the system top inset plus getDp16(). For example, an inset of 63
     * and a getDp16() of 42 give a topMargin of 105, in whatever unit both helpers return.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.getSystemTop() + getDp16()
        }
    }

    /**
     * Views are wired before any fragment is added. The adventure sync is queued last and does not
     * depend on which start path was taken.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        addStarterFragments()
        syncAdventures()
    }

    /**
     * With exactly one visible module, back closes the activity even if fragments remain on the
     * back stack. Any other count, including zero, falls through to the base handling.
     */
    override fun onBackPressed() {
        if (ConfigDBHelper.visibleModules.size == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // True only in landscape with a PublicationFragment or MunicipalityTvFragment on top. Any
        // other fragment, or portrait, brings the toolbar back.
        val landscapeArticles = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                && (currentFragment is PublicationFragment || currentFragment is MunicipalityTvFragment)
        binding.toolbar.isVisible = !landscapeArticles
    }

    protected fun setupViews() {
        binding.title = getString(R.string.dashboard_title)
        // The toolbar back button does nothing while the back stack is empty. Otherwise it calls
        // the base onBackPressed overload and tells it whether a WebFragment is on top.
        binding.back.setOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                onBackPressed(currentFragment is WebFragment)
            }
        }
        // The click reaches the top fragment only if it implements ToolbarExtraProvider; otherwise
        // it is dropped.
        binding.toolbarExtra.setOnClickListener {
            (currentFragment as? ToolbarExtraProvider)?.onExtraClick()
        }
        // The premium preference picks the title view: titleSwitcher when it is true, titleTv when
        // it is false.
        binding.titleTv.isVisible = DashboardPreferences.getIsPremiumEnabled(this) == false
        binding.titleSwitcher.isVisible = DashboardPreferences.getIsPremiumEnabled(this) == true
    }

    private fun addStarterFragments() {
        // The true flag also covers child fragment managers. onDestroy unregisters the same
        // callback, so each activity instance registers and removes it once.
        supportFragmentManager.registerFragmentLifecycleCallbacks(MapViewFragmentLifecycleCallback, true)
        // A missing extra counts as false, so the splash appears only when the launcher explicitly
        // sets START_SPLASH.
        if (intent.getBooleanExtra(START_SPLASH, false)) {
            // Start with splash
            supportFragmentManager.commit {
                // The splash goes into its own container, not the main fragment container. On this
                // path the dashboard and intent routing are left to addUnderlyingFragment and
                // removeSplashContainer.
                add(R.id.splash_container, SplashFragment.newInstance(), "SplashFragment")
                disallowAddToBackStack()
            }
        } else {
            // Skip splash
            binding.splashContainer.remove()
            // On this path the intent is routed right after the dashboard is placed. The routing
            // still waits for RESUMED inside handleIntent.
            replaceFragment(DashboardFragment.newInstance(), "DashboardFragment", false)
            handleIntent()
        }
    }

    override fun addUnderlyingFragment() {
        // Uses the same call as the no-splash path, so both start paths end with the dashboard as
        // the base screen.
        replaceFragment(DashboardFragment.newInstance(), "DashboardFragment", false)
    }

    /**
     * Routing runs only after the splash container is gone, so a notification that launched the
     * app opens its screen after the splash has finished.
     */
    override fun removeSplashContainer() {
        binding.splashContainer.isGone = true
        binding.splashContainer.remove()
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent otherwise keeps returning the launching intent. Storing the new one is what
        // lets handleIntent read the new extras.
        this.intent = intent
        handleIntent()
    }

    /**
     * The block suspends until the activity is at least RESUMED and reads the activity's intent at
     * that moment. Without "detailType" nothing happens, not even the notification update. For
     * most types, a "detailId" that is missing or not a number skips navigation, but the "id"
     * update below still runs. If the target fragment is already on top, the detail opens in
     * place. Otherwise the back stack is cleared and the target replaces the current screen.
     * Example: "article" with detailId "42" calls getDetailById(42) on a top ArticlesFragment, or
     * else opens ArticlesFragment.newInstance(42).
     */
    private fun handleIntent() {
        lifecycleScope.launch(Dispatchers.Main) {
            lifecycle.whenResumed {
                intent?.getStringExtra("detailType")?.also { type ->
                    val currentFragment = currentFragment
                    when (type) {
                        "questionnaire" -> {
                            intent.getStringExtra("detailId")?.toLongOrNull()?.also { id ->
                                if (currentFragment is QuestionnairesFragment) {
                                    currentFragment.openDetail(id)
                                } else {
                                    // Here the activity is resumed, so clearBackStack pops at
                                    // once. That queues the pop ahead of the replace below, and
                                    // the new fragment survives the pop.
                                    clearBackStack()
                                    replaceFragment(QuestionnairesFragment.newInstance(id))
                                }
                            }
                        }
                        "publication" -> {
                            intent.getStringExtra("detailId")?.toLongOrNull()?.also { id ->
                                if (currentFragment is PublicationsFragment) {
                                    currentFragment.getDetailById(id)
                                } else {
                                    clearBackStack()
                                    replaceFragment(PublicationsFragment.newInstance(id))
                                }
                            }
                        }
                        "article" -> {
                            intent.getStringExtra("detailId")?.toLongOrNull()?.also { id ->
                                if (currentFragment is ArticlesFragment) {
                                    currentFragment.getDetailById(id)
                                } else {
                                    clearBackStack()
                                    replaceFragment(ArticlesFragment.newInstance(id), "ArticlesFragment")
                                }
                            }
                        }
                        "problem" -> {
                            intent.getStringExtra("detailId")?.toLongOrNull()?.also { id ->
                                if (currentFragment is ProblemsFragment) {
                                    currentFragment.openDetail(id)
                                } else {
                                    clearBackStack()
                                    replaceFragment(ProblemsFragment.newInstance(id))
                                }
                            }
                        }
                        "event" -> {
                            intent.getStringExtra("detailId")?.toLongOrNull()?.also { id ->
                                if (currentFragment is EventsFragment) {
                                    currentFragment.getDetailById(id)
                                } else {
                                    clearBackStack()
                                    replaceFragment(EventsFragment.newInstance(id))
                                }
                            }
                        }
                        "radio" -> {
                            // The radio needs no detailId. If RadioFragment is already on top, the
                            // back stack and screen stay as they are.
                            if (currentFragment !is RadioFragment) {
                                clearBackStack()
                                replaceFragment(RadioFragment.newInstance())
                            }
                        }
                        "trafficInfo" -> {
                            intent.getStringExtra("detailId")?.toLongOrNull()?.also { id ->
                                if (currentFragment is TrafficInfoFragment) {
                                    currentFragment.getDetailById(id)
                                } else {
                                    clearBackStack()
                                    replaceFragment(TrafficInfoFragment.newInstance(id), "TrafficFragment")
                                }
                            }
                        }
                        "publicUtilityAnnouncement" -> {
                            intent.getStringExtra("detailId")?.toLongOrNull()?.also { id ->
                                if (currentFragment is UtilityNotificationsFragment) {
                                    currentFragment.getDetailById(id)
                                } else {
                                    clearBackStack()
                                    replaceFragment(UtilityNotificationsFragment.newInstance(id))
                                }
                            }
                        }
                        else -> {
                            // Catches every other detailType, including unknown strings, and opens
                            // the notifications list or detail.
                            intent.getStringExtra("detailId")?.toLongOrNull()?.also { id ->
                                if (currentFragment is NotificationsFragment) {
                                    currentFragment.openDetail(id)
                                } else {
                                    clearBackStack()
                                    replaceFragment(NotificationsFragment.newInstance(id))
                                }
                            }
                        }
                    }

                    // Runs after routing for every type, "radio" included, whenever the
                    // notification's "id" parses as a Long, so the notification is updated even
                    // when it was opened in place.
                    intent.getStringExtra("id")?.toLongOrNull()?.also { id ->
                        dashboardViewModel.updateNotification(id)
                    }
                }
            }
        }
    }

    /**
     * Runs for each fragment that reaches the top, except the splash. The toolbar extra is
     * refreshed first, then the title. Only the dashboard passes true, which shows the logo
     * instead of the back button. A fragment type not listed leaves the title and logo as they
     * were.
     */
    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        // Returning here leaves both the toolbar extra and the title untouched while the splash is
        // up.
        if (fragment is SplashFragment) return

        // A fragment that is not a provider gives null, and null hides the extra button.
        handleToolbarExtra(fragment as? ToolbarExtraProvider)

        // SubInformationFragment, WebFragment and PublicationFragment supply their own titles.
        // CityCardFragment and ClubCardFragment share the club card string. A
        // StatementDetailFragment with a statementType outside the four listed keeps the previous
        // title.
        when (fragment) {
            is DashboardFragment -> animateToolbar(getString(R.string.dashboard_title), true)
            is SelectModuleFragment -> animateToolbar(getString(R.string.select_module_title))
            is NotificationsFragment -> animateToolbar(getString(R.string.notifications_title))
            is NotificationDetailFragment -> animateToolbar(getString(R.string.notification_detail_title))
            is ArticlesFragment -> animateToolbar(getString(R.string.articles_title))
            is TrafficInfoFragment -> animateToolbar(getString(R.string.traffic_info_title))
            is ArticleCategoryFilterFragment -> animateToolbar(getString(R.string.article_categories_title))
            is PublicationsFragment -> animateToolbar(getString(R.string.publications_title))
            is EventsFragment -> animateToolbar(getString(R.string.events_title))
            is InformationFragment -> animateToolbar(getString(R.string.informations_title))
            is SubInformationFragment -> animateToolbar(fragment.title)
            is QuestionnairesFragment -> animateToolbar(getString(R.string.questionnaires_title))
            is SmartMapFragment, is SmartMapFilterFragment, is SmartMapClusterFragment -> animateToolbar(getString(R.string.smart_map_title))
            is ProblemsFragment -> animateToolbar(getString(R.string.problems_title))
            is NearbyProblemsFragment -> animateToolbar(getString(R.string.problems_nearby_title))
            is SettingsFragment -> animateToolbar(getString(R.string.settings_title))
            is ProfileFragment -> animateToolbar(getString(R.string.profile_title))
            is EditProfileFragment -> animateToolbar(getString(R.string.edit_profile_title))
            is NotificationSettingsFragment -> animateToolbar(getString(R.string.notification_settings_title))
            is StatementsSettingsFragment -> animateToolbar(getString(R.string.statements_settings_title))
            is SystemSettingsFragment -> animateToolbar(getString(R.string.system_settings_title))
            is YoutubeFragment -> animateToolbar(getString(R.string.youtube_title))
            is YoutubeVideoDodorFragment -> animateToolbar(getString(R.string.youtube_title))
            is YoutubeVideoFragment -> animateToolbar(getString(R.string.youtube_title))
            is LunchDepositFragment -> animateToolbar(getString(R.string.lunch_deposit_title))
            is RadioFragment -> animateToolbar(getString(R.string.radio_title))
            is GalleriesFragment -> animateToolbar(getString(R.string.galleries_title))
            is MunicipalityTvFragment -> animateToolbar(getString(R.string.municipality_tv_title))
            is WebFragment -> animateToolbar(fragment.title)
            is PublicationFragment -> animateToolbar(fragment.title)
            is ExplorerFragment -> animateToolbar(getString(R.string.education_trail_title))
            is AdventuresFragment -> animateToolbar(getString(R.string.city_adventurer_title))
            is CityCardFragment -> animateToolbar(getString(R.string.club_card_title))
            is ClubCardFragment -> animateToolbar(getString(R.string.club_card_title))
            is UtilityMainFragment -> animateToolbar(getString(R.string.public_utilities_title))
            is UtilityNotificationsFragment -> animateToolbar(getString(R.string.utility_notifications_list_title))
            is HelpYouFragment -> animateToolbar(getString(R.string.help_you_title))
            is NotificationPlaceFragment -> animateToolbar(getString(R.string.notification_settings_add_addresses))
            is RepresentativeMapFragment -> animateToolbar(getString(R.string.representative_map_title))
            is StatementDetailFragment -> when (fragment.statementType) {
                "privacy" -> animateToolbar(getString(R.string.statement_detail_privacy_title))
                "accessibility" -> animateToolbar(getString(R.string.statement_detail_accessibility_title))
                "terms" -> animateToolbar(getString(R.string.statement_detail_terms_title))
                "ecardpolicy" -> animateToolbar(getString(R.string.statement_detail_ecary_privacy_title))
            }
        }
    }

    /**
     * A provider whose extraIcon is null is handled the same as no provider, so the button is
     * hidden. In premium mode every change is animated with ANIM_DURATION; outside premium mode it
     * is applied at once.
     */
    private fun handleToolbarExtra(provider: ToolbarExtraProvider?) {
        if (provider?.extraIcon != null) {
            if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
                // An already visible button swaps icons through a fade out and fade in. A hidden
                // button only fades in.
                if (binding.toolbarExtraContainer.isVisible) {
                    // Replace drawable
                    ValueAnimator.ofFloat(1F, 0F).apply {
                        // Each half lasts 150 ms. With one REVERSE repeat, alpha goes 1 to 0 and
                        // back to 1, for 300 ms in total.
                        duration = ANIM_DURATION / 2
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                        addUpdateListener {
                            binding.toolbarExtraContainer.alpha = it.animatedValue as Float
                        }
                        // The repeat fires when alpha reaches 0, halfway through. The old icon
                        // fades out and the new one fades in, and no frame shows the new icon at
                        // full opacity before the swap.
                        addListener(onRepeat = {
                            binding.toolbarExtra.setImageDrawable(provider.extraIcon)
                        })
                        doOnStart {
                            binding.toolbarExtraContainer.isVisible = true
                        }
                        start()
                    }
                } else {
                    // Animate in
                    ValueAnimator.ofFloat(0F, 1F).apply {
                        duration = ANIM_DURATION
                        addUpdateListener {
                            binding.toolbarExtraContainer.alpha = it.animatedValue as Float
                        }
                        // The icon is set and the container shown before the first frame, so the
                        // fade-in starts from alpha 0 with the new icon.
                        doOnStart {
                            binding.toolbarExtra.setImageDrawable(provider.extraIcon)
                            binding.toolbarExtraContainer.isVisible = true
                        }
                        start()
                    }
                }
            } else {
                // Just show
                binding.toolbarExtra.setImageDrawable(provider.extraIcon)
                binding.toolbarExtraContainer.isVisible = true
            }
        } else {
            if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
                // Animate out
                ValueAnimator.ofFloat(1F, 0F).apply {
                    duration = ANIM_DURATION
                    addUpdateListener {
                        binding.toolbarExtraContainer.alpha = it.animatedValue as Float
                    }
                    // Hiding and clearing wait for the end, so the old icon stays visible while it
                    // fades.
                    doOnEnd {
                        binding.toolbarExtraContainer.isGone = true
                        binding.toolbarExtra.setImageDrawable(null)
                    }
                    start()
                }
            } else {
                // Just hide
                binding.toolbarExtraContainer.isGone = true
                binding.toolbarExtra.setImageDrawable(null)
            }
        }
    }

    /**
     * Always passes false, so a call while the dashboard logo is showing also swaps the logo for
     * the back button.
     */
    fun updateTitle(title: String) {
        animateToolbar(title, false)
    }

    /**
     * In premium mode the logo and back button crossfade only when the requested logo state
     * differs from the last one. Otherwise only titleSwitcher's text changes. Outside premium
     * mode, visibility, both title fields and titleTv's gravity are set at once.
     */
    protected open fun animateToolbar(title: String, showMunicipalityLogo: Boolean = false) {
        if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
            if (municipalityLogoShown != showMunicipalityLogo) {
                // It runs 0 to 1 when showing the logo and 1 to 0 when hiding it. At value 0.25
                // the logo is at alpha 0.25 and the back button at 0.75.
                ValueAnimator.ofFloat(if (showMunicipalityLogo) 0F else 1F, if (showMunicipalityLogo) 1F else 0F).apply {
                    duration = 400L
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        binding.municipalityLogo.alpha = value
                        binding.back.alpha = 1F - value
                    }
                    // On start the incoming view is made visible and the title is set. On end the
                    // outgoing view is removed, so both are visible only during the 400 ms fade.
                    addListener(onStart = {
                        if (showMunicipalityLogo) binding.municipalityLogo.isVisible = true
                        else binding.back.isVisible = true

                        binding.titleSwitcher.setText(title)
                    }, onEnd = {
                        if (showMunicipalityLogo) binding.back.isGone = true
                        else binding.municipalityLogo.isGone = true
                    })
                    start()
                }
            } else {
                binding.titleSwitcher.setText(title)
            }
        } else {
            binding.municipalityLogo.isVisible = showMunicipalityLogo
            binding.back.isVisible = !showMunicipalityLogo

            binding.title = title
            binding.titleSwitcher.setText(title)

            // The title is left-aligned next to the logo and centered when the back button shows.
            binding.titleTv.gravity = if (showMunicipalityLogo) Gravity.START
                                        else Gravity.CENTER
            binding.titleTv.isVisible = true
        }

        // Updated as soon as the animation starts, not when it ends. A call made mid-crossfade
        // compares against the requested state, not what is on screen.
        municipalityLogoShown = showMunicipalityLogo
    }

    /**
     * Lets the top fragment change its extra button later, through the same animations used on
     * fragment changes.
     */
    override fun onToolbarExtraChanged(provider: ToolbarExtraProvider?) {
        handleToolbarExtra(provider)
    }

    /**
     * Work is queued only for a logged-in user, and only when a module named "cityAdventurer"
     * exists in ConfigDBHelper.modules.
     */
    private fun syncAdventures() {
        if (UserDBHelper.isLoggedIn) {
            ConfigDBHelper.modules.firstOrNull { it.name == "cityAdventurer" } ?: return

            val request = OneTimeWorkRequestBuilder<AdventureProgressSyncWorker>().build()
            // With KEEP, a request is dropped while unique work named "adventure_progress_sync" is
            // still pending or running. Repeated activity creation therefore does not stack syncs.
            WorkManager.getInstance(this)
                .enqueueUniqueWork("adventure_progress_sync", ExistingWorkPolicy.KEEP, request)
        }
    }

    /**
     * The listed fragments fade on enter, exit, pop enter and pop exit. Every other fragment gets
     * whatever the base class adds.
     */
    override fun addTransactionExtras(fragment: Fragment, transaction: FragmentTransaction): FragmentTransaction {
        // Fade for list style fragments and Lunch Deposit
        return if (fragment is ArticlesFragment || fragment is PublicationsFragment
                || fragment is QuestionnairesFragment || fragment is EventsFragment
                || fragment is ProblemsFragment || fragment is InformationFragment
                || fragment is NotificationsFragment || fragment is SettingsFragment
                || fragment is SelectModuleFragment|| fragment is SmartMapFragment
                || fragment is SmartMapFilterFragment || fragment is SmartMapClusterFragment
                || fragment is LunchDepositFragment)
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        else super.addTransactionExtras(fragment, transaction)
    }

    fun clearBackStack() {
        // This does nothing when the activity is finishing, the fragment manager is destroyed, or
        // the back stack is already empty.
        if (!isFinishing && !supportFragmentManager.isDestroyed && supportFragmentManager.backStackEntryCount > 0) {
            // When resumed, the pop is queued at once, ahead of the caller's next fragment; a pop
            // queued later would remove that fragment too.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // A null name with INCLUSIVE pops every entry, down to the fragment that was added
                // without a back stack entry.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Returning here stops a second, deferred pop from also being queued.
                return
            }
            // Otherwise the pop waits for RESUMED and re-checks finishing and the entry count,
            // because both can change while waiting.
            lifecycleScope.launchWhenResumed {
                if (!isFinishing && supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in addStarterFragments.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(MapViewFragmentLifecycleCallback)
        // This runs on each destroy of this activity when UserDBHelper reports no user data.
        if (!UserDBHelper.hasUserData) {
            DashboardPreferences.logout(this)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The boolean extra read by addStarterFragments to decide whether the splash is shown.
         */
        const val START_SPLASH = "start_splash"
        /**
         * Used in milliseconds for the toolbar extra fades. The title crossfade uses its own 400
         * ms.
         */
        private const val ANIM_DURATION = 300L
    }
}
