/*
 * Runs the screens shown before sign-in. When the activity starts, it first finishes any pending
 * data migration on the IO dispatcher and fires an app-open stat. It may then show a benchmark
 * dialog. After that it either forwards to MainActivity or shows the splash or start fragment.
 * Each fragment that comes on top reports itself through onNewFragmentOnTop, which sets the status
 * bar style and animates the toolbar title and height. toolbarHeight is written by the inset
 * callback and read by animateToolbar.
 */
package hu.peltafen.onkormanyzatom.view.start

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.facebook.login.LoginManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.ActivityStartFlatBinding
import hu.peltafen.onkormanyzatom.util.Migration
import hu.peltafen.onkormanyzatom.util.animateHeight
import hu.peltafen.onkormanyzatom.util.animateText
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.accept_statements.AcceptStatementsFragment
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.SplashContainer
import hu.peltafen.onkormanyzatom.view.dialog.showBenchmarkDialog
import hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordFragment
import hu.peltafen.onkormanyzatom.view.login.LoginFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.notification_place.NotificationPlaceFragment
import hu.peltafen.onkormanyzatom.view.notification_settings.NotificationSettingsFragment
import hu.peltafen.onkormanyzatom.view.registration.RegistrationPage1Fragment
import hu.peltafen.onkormanyzatom.view.splash.SplashFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment
import hu.peltafen.onkormanyzatom.view.validate_email.ValidateEmailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

open class StartActivity: BaseActivity<ActivityStartFlatBinding>(), SplashContainer {

    companion object {
        /**
         * Intent extra key for skipSplash. When it is true, StartFragment is shown at once and the
         * splash container is removed.
         */
        const val SKIP_SPLASH = "skip_splash"
    }

    /**
     * Lazy, so the intent is read on first use rather than at construction. It is false when the
     * extra is missing.
     */
    protected val skipSplash by lazy { intent.getBooleanExtra(SKIP_SPLASH, false) }

    /**
     * Stays -1 until the first inset callback. After that it is the dp_64 dimension in pixels plus
     * the top system inset, for example 168 + 63 = 231 px.
     */
    private var toolbarHeight: Int = -1

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // The height includes the inset because the same inset is added as top padding below. That
        // keeps the title under the status bar without shrinking the toolbar's content area.
        toolbarHeight = resources.getDimensionPixelSize(R.dimen.dp_64) + insets.getSystemTop()
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            insets.getSystemTop(),
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The block starts only once the activity is STARTED and is suspended while the activity
        // is below that state.
        lifecycleScope.launchWhenStarted {
            async(Dispatchers.IO) {
                if (Migration.needDataMigration(this@StartActivity)) {
                    Migration.migrate(this@StartActivity)
                }
            }.join()

            // The stat is not awaited, so it runs alongside the navigation that follows.
            async(Dispatchers.Default) {
                Stat.sendStat(Stat.Type.APP_OPEN)
            }

            // the benchmark dialog is shown while the premium flag is still unset
            if (DashboardPreferences.getIsPremiumEnabled(this@StartActivity) == null) {
                val dialog = showBenchmarkDialog(this@StartActivity)
                // Navigation is held back until the dialog is dismissed, so nothing is shown
                // behind it.
                dialog.setOnDismissListener {
                    // Order matters: a launching intent with "type" wins, then a stored user, and
                    // only then the starter fragments. Each handler that succeeds finishes this
                    // activity.
                    if (!handleIntent()) if (!handleUser()) addStarterFragments()
                    setupViews()
                }
                dialog.show()
            } else {
                if (!handleIntent()) if (!handleUser()) addStarterFragments()
                setupViews()
            }

        }

    }

    private fun setupViews() {
        binding.back.setOnClickListener {
            val fragment = currentFragment
            // NotificationSettingsFragment always gets onBackPressed. Any other fragment gets it
            // only when the back stack is not empty, so the button does nothing on a root screen.
            if (fragment is NotificationSettingsFragment) {
                onBackPressed()
                return@setOnClickListener
            }

            val fm = supportFragmentManager
            if (fm.backStackEntryCount > 0) {
                onBackPressed()
            }
        }
    }

    private fun signinAnonymous() {
        // Both the Facebook session and the local user are cleared before MainActivity opens.
        LoginManager.getInstance().logOut()
        UserDBHelper.logOut()
        startMain()
    }

    private fun startMain() {
        startActivity(Intent(this@StartActivity, MainActivity::class.java))
        finish()
    }

    private fun handleIntent(): Boolean {
        if (intent != null && intent.hasExtra("type")) {
            // All extras of the launching intent, including "type", are copied alongside
            // start_splash=true.
            val i = Intent(this@StartActivity, MainActivity::class.java).putExtra("start_splash", true).putExtras(intent)
            startActivity(i)
            finish()
            return true
        }
        return false
    }

    private fun handleUser(): Boolean {
        // A stored user skips the whole start flow and goes straight to MainActivity with its
        // splash.
        if (UserDBHelper.hasUserData) {
            startActivity(Intent(this@StartActivity, MainActivity::class.java).putExtra("start_splash", true))
            finish()
            return true
        }
        return false
    }

    /**
     * Open so subclasses can choose other first screens.
     */
    protected open fun addStarterFragments() {
        if (skipSplash) {
            replaceFragment(StartFragment.newInstance(), "StartFragment", false)
            binding.splashContainer.remove()
        } else {
            // The splash is added into splash_container, which is separate from
            // fragment_container. It overlays the screens underneath and is not added to the back
            // stack.
            supportFragmentManager.beginTransaction().apply {
                add(R.id.splash_container, SplashFragment.newInstance(), "SplashFragment")
                disallowAddToBackStack()
            }.commit()
        }
    }

    override fun addUnderlyingFragment() {
        // Puts StartFragment into fragment_container without a back-stack entry, so it becomes the
        // root screen.
        replaceFragment(StartFragment.newInstance(), "StartFragment", false)
    }

    override fun removeSplashContainer() {
        binding.splashContainer.visibility = View.GONE
        binding.splashContainer.remove()
    }

    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        // From API 23 on, StartFragment gets dark status-bar icons, and every other fragment
        // clears all system UI flags. Older versions set a white or transparent status-bar colour
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = if (fragment is StartFragment) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
        } else {
            window.statusBarColor = if (fragment is StartFragment) Color.WHITE else Color.TRANSPARENT
        }

        when (fragment) {
            is StartFragment -> {
                // showBack false sets the toolbar height to 0, which hides the toolbar on the
                // start screen.
                animateToolbar(getString(R.string.login_title), false)
            }
            is LoginFragment -> {
                animateToolbar(getString(R.string.login_title))
            }
            is ForgotPasswordFragment -> {
                animateToolbar(getString(R.string.forgot_pass_title))
            }
            is RegistrationPage1Fragment -> {
                animateToolbar(getString(R.string.registration_title_1))
            }
            is NotificationSettingsFragment -> {
                animateToolbar(getString(R.string.registration_title_2))
            }
            is AcceptStatementsFragment -> {
                // In "email" mode the title is registration_title_2 when the
                // PUBLIC_UTILITY_REPORTS module is missing from the config, and
                // registration_title_3 when it is present. Every other mode uses the Facebook
                // title.
                when (fragment.registrationMode) {
                    "email" -> {
                        if (ConfigDBHelper.getModuleBy(MenuModule.PUBLIC_UTILITY_REPORTS.id.toLong()) == null) {
                            animateToolbar(getString(R.string.registration_title_2))
                        } else {
                            animateToolbar(getString(R.string.registration_title_3))
                        }
                    }
                    else ->
                        animateToolbar(getString(R.string.statements_facebook_reg_title))
                }
            }
            is ValidateEmailFragment -> {
                animateToolbar(getString(R.string.validate_email_title))
            }
            is StatementDetailFragment -> {
                // A statementType not listed here leaves the toolbar as it is.
                when(fragment.statementType) {
                    "privacy" -> animateToolbar(getString(R.string.statement_detail_privacy_title))
                    "accessibility" -> animateToolbar(getString(R.string.statement_detail_accessibility_title))
                    "terms" -> animateToolbar(getString(R.string.statement_detail_terms_title))
                    "ecardpolicy" -> animateToolbar(getString(R.string.statement_detail_ecary_privacy_title))
                }
            }
            is NotificationSettingsFragment -> {
                animateToolbar(getString(R.string.notification_settings_title))
            }
            is NotificationPlaceFragment -> {
                animateToolbar(getString(R.string.notification_settings_add_addresses))
            }
        }

    }

    /**
     * The title text and the toolbar height are animated together.
     */
    private fun animateToolbar(title: String, showBack: Boolean = true) {
        binding.title.animateText(title)
        // Before any inset has arrived, the height passed here is -1.
        binding.toolbar.animateHeight(if (showBack) toolbarHeight else 0)
    }

    override fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        // Only the splash and start fragments are swapped with a fade. All other fragments use the
        // base class transaction.
        if (fragment is SplashFragment || fragment is StartFragment) {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                replace(fragmentContainerId, fragment, tag)
                if (addToBackStack) {
                    addToBackStack(tag)
                } else {
                    disallowAddToBackStack()
                }
            }.commit()
        } else {
            super.replaceFragment(fragment, tag, addToBackStack)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_start_flat
    }

    /**
     * The container that replaceFragment targets. It is separate from the splash container.
     */
    override val fragmentContainerId: Int get() {
        return R.id.fragment_container
    }

}
