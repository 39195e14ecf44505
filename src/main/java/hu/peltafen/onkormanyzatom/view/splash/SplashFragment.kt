/*
 * Shows a splash screen that first asks Play Core whether an app update is available and launches
 * an immediate update flow when it is. Otherwise, it loads the municipality configuration through
 * the activity-scoped SplashViewModel. A config with modules initialises the streets database and
 * lets the SplashContainer add its underlying fragment. The splash is then removed once
 * SPLASH_TIME_OUT milliseconds have passed since checkVersion set startTime. A declined or failed
 * update comes back through onActivityResult to the same config load.
 */
package hu.peltafen.onkormanyzatom.view.splash

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.StreetsDBHelper
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.databinding.FragmentSplashBinding
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.SplashContainer

class SplashFragment : BaseFragment<FragmentSplashBinding>(), Animator.AnimatorListener {
    override fun getLayoutResId(): Int = R.layout.fragment_splash

    /**
     * Fails fast here because startAnimationIfTimeout and onDestroy call SplashContainer methods
     * on the activity through safe casts that would otherwise silently do nothing.
     */
    override fun onAttach(context: Context) {
        if (context !is SplashContainer)
            throw IllegalStateException("SplashFragment's parent must be a SplashContainer")
        super.onAttach(context)
    }

    private var startTime = 0L
    private val updateManager by lazy { AppUpdateManagerFactory.create(requireContext()) }
    private val viewModel: SplashViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkVersion()
    }

    private fun checkVersion() {
        startTime = SystemClock.elapsedRealtime()
        updateManager.appUpdateInfo.addOnCompleteListener { task ->
            // Only try the update flow when the availability is known and not "no update"
            if (task.isSuccessful && task.result != null && task.result.updateAvailability() != UpdateAvailability.UPDATE_NOT_AVAILABLE && task.result.updateAvailability() != UpdateAvailability.UNKNOWN) {
                // A false result means the flow could not be started, so the splash falls back to
                // loading data instead of stalling.
                if (!startUpdateFlow(task.result)) {
                    getMunicipalityData()
                }
            } else {
                getMunicipalityData()
            }
        }
    }

    /**
     * Any exception or null result becomes false; true means the update UI was launched and its
     * outcome arrives in onActivityResult.
     */
    private fun startUpdateFlow(info: AppUpdateInfo) =
        runCatching {
            updateManager.startUpdateFlowForResult(
                info,
                AppUpdateType.IMMEDIATE,
                requireActivity(),
                UPDATE_REQUEST_CODE
            )
        }.getOrNull() ?: false

    internal fun startAnimationIfTimeout() {
        (activity as? SplashContainer)?.addUnderlyingFragment()
        // Keep the splash visible for at least SPLASH_TIME_OUT since the version check started
        val toWait = SPLASH_TIME_OUT - (SystemClock.elapsedRealtime() - startTime)
        // For example, if the config arrived after 400 ms, toWait is 1100 and removal is posted
        // that far ahead; after 2000 ms it is -500 and removal happens at once.
        if (toWait <= 0) {
            remove()
        } else {
            Handler().postDelayed({ remove() }, toWait)
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        remove()
    }

    override fun onAnimationStart(animation: Animator) {
        binding.background.visibility = View.GONE
        binding.background.remove()
    }

    /**
     * launchWhenResumed suspends the commit until the fragment is resumed, so no transaction is
     * committed while it is stopped.
     */
    private fun remove() {
        lifecycleScope.launchWhenResumed {
            parentFragmentManager.beginTransaction().remove(this@SplashFragment).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-OK result falls back to loading data; on RESULT_OK this method does nothing
        // further.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            getMunicipalityData()
        }
    }

    override fun onDestroy() {
        (activity as? SplashContainer)?.removeSplashContainer()
        super.onDestroy()
    }

    private fun getMunicipalityData() {
        getConfig()
    }

    internal fun getConfig() {
        val parent = ImageProvider.getParentDir(requireContext())
        val helper = StreetsDBHelper.getParentDir(requireContext())
        viewModel.getConfig(parent, helper) {
            // The callback can arrive after the fragment is detached, and requireContext would
            // then throw.
            if (context == null) return@getConfig
            it.onFailure { t ->
                resolveNetworkError(t) {
                    getConfig()
                }
            }
            it.onSuccess { config ->
                if (config?.modules.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Hiba történt a modulok betöltése során",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    StreetsDBHelper.initDatabase(requireContext())
                    lifecycleScope.launchWhenResumed {
                        startAnimationIfTimeout()
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "SplashFragment"
        private const val SPLASH_TIME_OUT: Long = 1500
        private const val UPDATE_REQUEST_CODE = 764
        fun newInstance() = SplashFragment()
    }
}
