/*
 * Base for data-bound activities. It lazily sets the layout as the content view and ties the
 * binding to the activity lifecycle. It makes the status bar transparent, passes window insets to
 * subclasses and caches the last value for fragments created later. Fragments go into one
 * container through add or replace with shared slide animations, and the top BaseFragment can veto
 * back navigation. Network failures either end the session, which clears local login state and
 * restarts at StartActivity, or show a generic error dialog.
 */
package hu.peltafen.onkormanyzatom.view.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.play.core.splitcompat.SplitCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.service.WsError
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.dialog.showNetworkErrorDialog
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import retrofit2.HttpException

@Suppress("DEPRECATION")
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Zero means there is no container: addFragment and replaceFragment then return at once, and
     * currentFragment searches id 0.
     */
    open val fragmentContainerId = 0
    /**
     * Hook called by each BaseFragment from its onResume, so the activity can react to whichever
     * fragment just came to the front.
     */
    open fun onNewFragmentOnTop(fragment: BaseFragment<*>) {}

    abstract fun getLayoutResId(): Int
    /**
     * The first read calls setContentView; onCreate does this right after super.onCreate, so the
     * layout is in place before subclass code runs.
     */
    val binding: B by lazy { DataBindingUtil.setContentView<B>(this, getLayoutResId()) }

    // Plain NewInstanceFactory for view models
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory()

    /**
     * Null until the first dispatch; BaseFragment replays it onto views created after the activity
     * already received its insets.
     */
    var insets: WindowInsetsCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the binding sets the content view.
        setWindowFlags()
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Needs binding.root, so it must follow the line that creates the binding.
        setInsetsListener()
    }

    private fun setWindowFlags() {
        window?.run {
            // The status bar colour takes effect only while system bar backgrounds are drawn;
            // transparent lets content show beneath it.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun setInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            onWindowInsetChanged(windowInsets)
            // Cached after the hook runs, so inside onWindowInsetChanged this field still holds
            // the previous insets.
            insets = windowInsets
            // Returned unconsumed so child views still get their own dispatch.
            windowInsets
        }
    }

    open fun onWindowInsetChanged(insets: WindowInsetsCompat) {}

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Makes code and resources of on-demand installed modules reachable from this activity; it
        // needs the base context already attached.
        SplitCompat.installActivity(this)
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
        binding.lifecycleOwner = null
    }

    @Deprecated("use OnBackPressedDispatcher")
    open fun onBackPressed(force: Boolean) {
        if (force)
            super.onBackPressed()
        else
            onBackPressed()
    }

    @Deprecated("use OnBackPressedDispatcher")
    override fun onBackPressed() {
        // Only a BaseFragment can block the press, by returning false from canGoBack; any other
        // fragment, or none, gets the default behaviour.
        val topFragment = currentFragment
        if (topFragment is BaseFragment<*>){
            if (topFragment.canGoBack()) super.onBackPressed()
        }
        else super.onBackPressed()
    }

    open val currentFragment: Fragment? get() = supportFragmentManager.findFragmentById(fragmentContainerId)
    fun getFragmentByTag(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    open fun addFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = true) {
        // With no container the fragment has nowhere to go, so the call is dropped without error.
        if (fragmentContainerId == 0) {
            return
        }

        // Animations are set before the add, since setCustomAnimations only affects operations
        // that follow it in the transaction.
        supportFragmentManager.beginTransaction()
            .also { addTransactionExtras(fragment, it) }
            .add(fragmentContainerId, fragment, tag)
            .apply {
                if (addToBackStack) {
                    // The tag also names the back stack entry, so it can be popped by name; a null
                    // tag gives an unnamed entry.
                    addToBackStack(tag)
                } else {
                    // After this, any later addToBackStack on the same transaction throws.
                    disallowAddToBackStack()
                }
            }
            .commit()
    }

    /**
     * Unlike addFragment, this removes the fragments already in the container, leaving only the
     * new one there.
     */
    open fun replaceFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = true) {
        if (fragmentContainerId == 0) {
            return
        }

        supportFragmentManager.beginTransaction()
            .also { addTransactionExtras(fragment, it) }
            .replace(fragmentContainerId, fragment, tag)
            .apply {
                if (addToBackStack) {
                    addToBackStack(tag)
                } else {
                    disallowAddToBackStack()
                }
            }
            .commit()
    }

    /**
     * Subclasses may override to change or drop the animations; the order is enter, exit, then pop
     * enter and pop exit for going back.
     */
    open fun addTransactionExtras(fragment: Fragment, transaction: FragmentTransaction): FragmentTransaction {
        return transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

  /**
   * Forwards the result to the fragment currently in the container and to a splash still shown
   * over it (the in-app update it started answers here).
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentByTag("SplashFragment")?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * False only when the decor view flags equal exactly this fixed value; any extra or missing
     * flag counts as visible.
     */
    val isSystemUIVisible
        get() = window.decorView.systemUiVisibility != 5638

    /**
     * Sticky immersive mode: the bars hide, content lays out beneath them, and an edge swipe shows
     * them briefly without clearing these flags.
     */
    open fun hideSystemUI() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    open fun showSystemUI() {
        // The bars return, but layout still extends beneath them; LAYOUT_STABLE keeps inset values
        // steady while the bars toggle.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    open fun showSessionEndedDialog() {
        showMessageDialog(this, R.string.session_ended_title, R.string.session_ended_message) {
            // Login state is cleared before StartActivity starts, so the new screen finds no
            // signed-in user.
            deleteLocalUserData()
            // CLEAR_TOP finishes the activities above an existing StartActivity in the task, and
            // finish() removes this one in any case.
            startActivity(Intent(this, StartActivity::class.java).putExtra("skip_splash", true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }

    open fun resolveNetworkError(t: Throwable, listener: (() -> Unit)? = null) {
        // A WsError with a listed code ends the session at once. An HttpException body is parsed
        // with getError, and only 20006 or 20003 end the session there. For example, a body
        // carrying -32013 shows the generic dialog with that WsError.
        if ((t is WsError) && listOf(
                -32013,
                -32004,
                20003,
                20006
            ).contains(t.code())
        ) {
            showSessionEndedDialog()
        } else if (t is HttpException) {
            val wsError = getError(t)
            if (wsError != null) {
                when (wsError.code) {
                    20006,
                    20003 -> showSessionEndedDialog()
                    else -> showNetworkErrorDialog(this, wsError, listener)
                }
            } else {
                // The body could not be read as a WsError, so the dialog is built from the raw
                // exception.
                showNetworkErrorDialog(this, t, listener)
            }
        } else {
            showNetworkErrorDialog(this, t, listener)
        }
    }

    private fun deleteLocalUserData() {
        // Wrapped so that a failing stopService does not stop the remaining logout steps.
        runCatching { stopService(Intent(this, FirebaseMessagingService::class.java)) }
        // Signs out of both Facebook and Google, whichever was used, then clears the local user
        // database and both preference stores.
        LoginManager.getInstance().logOut()
        GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()

        UserDBHelper.logOut()
        DashboardPreferences.logout(this)
        NotificationPreferences.logout(this)
    }

    /**
     * Reified T gives the class literal at the call site, e.g. launchActivity<StartActivity> {
     * putExtra("skip_splash", true) }.
     */
    inline fun <reified T> launchActivity(setup: Intent.() -> Unit) {
        startActivity(Intent(this, T::class.java).apply(setup))
    }

}
