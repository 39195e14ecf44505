/*
 * Runs the app's entry screen, which offers e-mail login, registration, Facebook or Google
 * sign-in, and anonymous use. For the social routes, a helper runs the provider's login and
 * reports a Result. The token and a device id then go to StartViewModel. A successful response is
 * stored and a messaging service is started, and push registration finishes by opening
 * MainActivity. An HTTP 400 carrying error code 20013 instead leads to the statements screen. The
 * binding's progress flag is raised when each social or anonymous attempt starts and lowered only
 * when it fails; each activity result is passed to both helpers.
 */
package hu.peltafen.onkormanyzatom.view.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.databinding.FragmentStartBinding
import hu.peltafen.onkormanyzatom.util.FacebookLoginHelper
import hu.peltafen.onkormanyzatom.util.GoogleLoginHelper
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.accept_statements.AcceptStatementsFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.login.LoginFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.notification_settings.NotificationSettingsFragment
import hu.peltafen.onkormanyzatom.view.registration.RegistrationPage1Fragment
import retrofit2.HttpException

class StartFragment : BaseFragment<FragmentStartBinding>() {

    private val viewModel: StartViewModel by viewModels()

    /**
     * Built lazily, on the first Facebook click or the first forwarded activity result; the Google
     * helper below is built together with the fragment.
     */
    private val facebookLoginHelper: FacebookLoginHelper by lazy { FacebookLoginHelper(this) }

    private val googleLoginHelper = GoogleLoginHelper(this)

    private val progressVisible: Boolean?
        get() = binding.progressVisible

    /**
     * Writes the layout's data-binding variable, so the layout decides what a true, false or null
     * value shows.
     */
    private fun setProgressVisible(value: Boolean?) {
        binding.progressVisible = value
    }

    override fun getLayoutResId() = R.layout.fragment_start

    companion object {
        const val TAG = "StartFragment"

        fun newInstance() = StartFragment()
    }

    /**
     * Only the bottom padding of the root and the top padding of topContainer follow the system
     * bars; the other sides keep whatever padding the layout set.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            insets.getSystemBottom()
        )
        binding.topContainer.setPadding(
            binding.topContainer.paddingLeft,
            insets.getSystemTop(),
            binding.topContainer.paddingRight,
            binding.topContainer.paddingBottom
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so reaching this screen always drops the stored user before
        // any new login is tried.
        UserDBHelper.logOut()

        binding.viewModel = viewModel

        binding.login.setOnClickListener {
            replaceFragment(LoginFragment.newInstance(), "LoginFragment")
        }

        binding.registration.setOnClickListener {
            replaceFragment(RegistrationPage1Fragment.newInstance(), "RegistrationPage1Fragment")
        }

        binding.loginWithFacebook.setOnClickListener {
            startFacebookLogin()
        }

        binding.loginWithGoogle.setOnClickListener {
            startGoogleLogin()
        }

        binding.loginAnonymous.setOnClickListener {
            // The safe cast sets the loading state only when the clicked view is a ProgressButton;
            // the progress flag is set either way.
            setProgressVisible(true)
            (it as? ProgressButton)?.isLoading = true
            signinAnonymous()
        }
    }

    // region - Facebook login

    private fun startFacebookLogin() {
        setProgressVisible(true)

        // One callback serves both outcomes: a success goes on to the backend sign-in with the
        // token, and a failure hides progress and may show a dialog.
        facebookLoginHelper.startLogin { result ->
            result.getOrNull()?.let { accessToken ->
                facebookSignin(accessToken)
            }

            result.exceptionOrNull()?.let { exception ->
                setProgressVisible(false)

                // 1: login failed, 2: the account has no e-mail address
                when ((exception as FacebookLoginHelper.FacebookLoginException).code) {
                    1 -> {
                        FirebaseCrashlytics.getInstance()
                            .log("Facebook login error: ${exception.message}")
                        showMessageDialog(requireContext(), message = R.string.error_no_connection)
                    }
                    2 -> {
                        showMessageDialog(
                            requireContext(),
                            message = R.string.login_facebook_missing_email
                        )
                    }
                }
            }
        }
    }

    private fun facebookSignin(accessToken: AccessToken) {
        // The device id arrives through a callback, so the backend call starts only after it is
        // available.
        deviceId { deviceId ->
            val params = FacebookAuthParams(deviceId, accessToken.token)
            viewModel.facebookSignin(params) { result ->
                result.exceptionOrNull()?.let { exception ->
                    setProgressVisible(false)

                    // Only a 400 whose body parses into an error with code 20013 starts signup. A
                    // 400 without a readable body, a 400 with another code, and any non-HTTP
                    // failure all go to resolveNetworkError.
                    if (exception is HttpException && exception.code() == 400) {
                        val error = exception.getError()
                        if (error != null) {
                            // 20013: no user registered yet, continue with signup
                            if (error.code == 20013) {
                                startFacebookSignup(params)
                            } else {
                                resolveNetworkError(error)
                            }
                        } else {
                            resolveNetworkError(exception)
                        }
                    } else {
                        resolveNetworkError(exception)
                    }
                }

                // On success the progress flag is left raised while the user is saved and
                // MainActivity starts.
                result.getOrNull()?.let { res ->
                    saveUserAndStartMain(res)
                }
            }
        }
    }

    /**
     * The statements screen replaces this one at once. When the config holds the
     * PUBLIC_UTILITY_REPORTS module, a second replacement with notification settings in REGISTER
     * mode follows straight after it.
     */
    private fun startFacebookSignup(params: FacebookAuthParams) {
        replaceFragment(
            AcceptStatementsFragment.newFacebookInstance(params),
            "StatementsFragment"
        )

        ConfigDBHelper.getModuleBy(MenuModule.PUBLIC_UTILITY_REPORTS.id.toLong())?.let {
            replaceFragment(
                NotificationSettingsFragment.newInstance(NotificationSettingsFragment.Type.REGISTER.value),
                "NotificationSettingsFragment"
            )
        }
    }

    // endregion

    // region - Google login

    private fun startGoogleLogin() {
        setProgressVisible(true)

        googleLoginHelper.startLogin { result ->
            result.exceptionOrNull()?.let { exception ->
                setProgressVisible(false)

                // The exception is cast directly to ApiException to read its status code.
                val error = (exception as ApiException).statusCode
                when (error) {
                    // Both cancellation codes leave the screen silent, with only the progress
                    // hidden.
                    GoogleSignInStatusCodes.CANCELED -> { /* no need */
                    }
                    // Only this code is recorded in Crashlytics; the user sees the same connection
                    // message as for ERROR, INTERNAL_ERROR, INTERRUPTED, TIMEOUT and
                    // NETWORK_ERROR.
                    GoogleSignInStatusCodes.DEVELOPER_ERROR -> {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        showMessageDialog(requireContext(), message = R.string.login_google_error_connection)
                    }
                    GoogleSignInStatusCodes.ERROR -> {
                        showMessageDialog(requireContext(), message = R.string.login_google_error_connection)
                    }
                    GoogleSignInStatusCodes.INTERNAL_ERROR -> {
                        showMessageDialog(requireContext(), message = R.string.login_google_error_connection)
                    }
                    GoogleSignInStatusCodes.INTERRUPTED -> {
                        showMessageDialog(requireContext(), message = R.string.login_google_error_connection)
                    }
                    GoogleSignInStatusCodes.TIMEOUT -> {
                        showMessageDialog(requireContext(), message = R.string.login_google_error_connection)
                    }
                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> { /* no need */
                    }
                    // The last four codes each have their own message. A status code not listed
                    // here hides the progress and shows no dialog.
                    GoogleSignInStatusCodes.SIGN_IN_FAILED -> {
                        showMessageDialog(
                            requireContext(),
                            message = R.string.login_google_error_sign_in_failed
                        )
                    }
                    GoogleSignInStatusCodes.NETWORK_ERROR -> {
                        showMessageDialog(requireContext(), message = R.string.login_google_error_connection)
                    }
                    GoogleSignInStatusCodes.INVALID_ACCOUNT -> {
                        showMessageDialog(
                            requireContext(),
                            message = R.string.login_google_error_invalid_account
                        )
                    }
                    GoogleSignInStatusCodes.SIGN_IN_REQUIRED -> {
                        showMessageDialog(
                            requireContext(),
                            message = R.string.login_google_error_not_signed_in
                        )
                    }
                    GoogleSignInStatusCodes.API_NOT_CONNECTED -> {
                        showMessageDialog(
                            requireContext(),
                            message = R.string.login_google_error_api_not_connected
                        )
                    }
                }
            }

            // An account is passed on only when the Result succeeded.
            result.getOrNull()?.let {
                googleSignin(it)
            }
        }
    }

    private fun googleSignin(account: GoogleSignInAccount) {
        deviceId { deviceId ->
            val params = GoogleAuthParams(deviceId, account.idToken!!)
            viewModel.googleSignin(params) { result ->
                result.exceptionOrNull()?.let { exception ->
                    setProgressVisible(false)

                    // Same rule as the Facebook path: a 400 with error code 20013 continues to
                    // signup, and every other failure is resolved as a network error.
                    if (exception is HttpException && exception.code() == 400) {
                        val error = exception.getError()
                        if (error != null) {
                            // 20013: no user registered yet, continue with signup
                            if (error.code == 20013) {
                                startGoogleSignup(params)
                            } else {
                                resolveNetworkError(error)
                            }
                        } else {
                            resolveNetworkError(exception)
                        }
                    } else {
                        resolveNetworkError(exception)
                    }
                }

                result.getOrNull()?.let { res ->
                    saveUserAndStartMain(res)
                }
            }
        }
    }

    /**
     * Mirrors startFacebookSignup but with Google parameters, including the optional
     * notification-settings screen when the utility-reports module is configured.
     */
    private fun startGoogleSignup(params: GoogleAuthParams) {
        replaceFragment(
            AcceptStatementsFragment.newGoogleInstance(params),
            "StatementsFragment"
        )

        ConfigDBHelper.getModuleBy(MenuModule.PUBLIC_UTILITY_REPORTS.id.toLong())?.let {
            replaceFragment(
                NotificationSettingsFragment.newInstance(NotificationSettingsFragment.Type.REGISTER.value),
                "NotificationSettingsFragment"
            )
        }
    }

    // endregion

    private fun saveUserAndStartMain(res: LoginResponse) {
        // The login response is stored first, so the user is saved before push registration and
        // the main screen need it.
        UserDBHelper.onLoggedIn(res)
        // A failure to start the messaging service is only recorded in Crashlytics and does not
        // stop the flow.
        runCatching { requireContext().startService(Intent(requireContext(), FirebaseMessagingService::class.java)) }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        // startMain is handed over as the callback, so MainActivity opens only once
        // MessagingManager calls it.
        MessagingManager.registration(requireContext(), ::startMain)
    }

    private fun signinAnonymous() {
        // Clears the Facebook SDK session and the stored user, then removes notification
        // subscriptions before entering the app without an account.
        LoginManager.getInstance().logOut()
        UserDBHelper.logOut()
        MessagingManager.runNotificationUnSubscriptions(requireContext())
        startMain()
    }

    private fun startMain() {
        // Finishing the hosting activity takes this start screen off the back stack, so Back from
        // MainActivity does not return here.
        startActivity(Intent(requireContext(), MainActivity::class.java))
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both helpers, whatever its requestCode, so each helper has to
        // ignore results that belong to the other.
        facebookLoginHelper.onActivityResult(requestCode, resultCode, data)
        googleLoginHelper.onActivityResult(requestCode, resultCode, data)
    }
}
