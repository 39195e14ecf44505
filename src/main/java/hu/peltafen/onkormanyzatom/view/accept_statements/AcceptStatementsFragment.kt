/*
 * Runs the signup step where the user must accept the statements before the account is created. A
 * styled sentence has tappable links that open the privacy and terms detail screens, and two
 * checkboxes control the register button. The companion factories store the login type and its
 * parameters in the arguments, and startSignup reads them back to pick the matching view model
 * call. An email signup that succeeds clears the back stack and opens email validation. Every
 * social signup result first signs out of both Facebook and Google; on success the user is stored,
 * push messaging is set up and MainActivity starts.
 */
package hu.peltafen.onkormanyzatom.view.accept_statements

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData24
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.data.service.EmailSignupParams
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.data.service.SignupParams
import hu.peltafen.onkormanyzatom.databinding.FragmentAcceptStatementsBinding
import hu.peltafen.onkormanyzatom.util.ClickableSpan
import hu.peltafen.onkormanyzatom.util.RalewayBoldSpan
import hu.peltafen.onkormanyzatom.util.RalewayMediumSpan
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.append
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.space
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment
import hu.peltafen.onkormanyzatom.view.validate_email.ValidateEmailFragment

class AcceptStatementsFragment : BaseFragment<FragmentAcceptStatementsBinding>() {

    companion object {
        const val TAG = "StatementsFragment"
        private const val REG_MODE = "registration_mode"
        private const val REG_PARAMS = "registration_params"
        fun newEmailInstance(params: EmailSignupParams) = newInstance("email", params)
        fun newGoogleInstance(params: GoogleAuthParams) = newInstance("google", params)
        fun newFacebookInstance(params: FacebookAuthParams) = newInstance("facebook", params)

        /**
         * The type string and params are stored under REG_MODE and REG_PARAMS. registrationMode
         * and signupParams read them back, so each factory's params class must match what its
         * branch in startSignup expects. For example, newGoogleInstance pairs "google" with
         * GoogleAuthParams.
         */
        private fun newInstance(@UserData24.LoginType type: String, params: SignupParams) =
                AcceptStatementsFragment().apply {
                    arguments = bundleOf(REG_MODE to type, REG_PARAMS to params)
                }
    }

    private val viewModel: AcceptStatementsViewModel by viewModels()
    @get:UserData24.LoginType
    val registrationMode: String by lazy {
        // Falls back to "email" when no mode was stored, so a fragment built without a factory
        // takes the email branch.
        requireArguments().getString(REG_MODE, "email")
    }

    /**
     * The !! throws if the arguments hold no params. Without an explicit T, the type is inferred
     * from the parameter type of the view model call receiving the result.
     */
    private inline fun <reified T: SignupParams> signupParams() =
            requireArguments().getParcelable<T>(REG_PARAMS)!!

    override fun getLayoutResId() = R.layout.fragment_accept_statements

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        val register = binding.register
        (register.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + getDp16()
            register.layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.acceptText = composeStatements()
        setupViews()
    }

    private fun setupViews() {
        // Both checkboxes share one handler, so the button's alpha follows the combined state of
        // the two boxes.
        binding.acceptCb.setOnCheckedChangeListener { _, _ -> tryEnableRegister() }
        binding.contributeCb.setOnCheckedChangeListener { _, _ -> tryEnableRegister() }
        binding.accessibilityText.setOnClickListener { openDetail("accessibility") }
        binding.acceptTv.movementMethod = LinkMovementMethod.getInstance()
        binding.register.setOnClickListener { startSignup() }
        // The barrier appears once content is scrolled away from the top and hides again at zero.
        // The visibility check skips setting it again on each later scroll event.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0 && binding.topBarrier.visibility != View.VISIBLE)
                binding.topBarrier.visibility = View.VISIBLE
            if (scrollY == 0)
                binding.topBarrier.visibility = View.GONE
        })
    }

    /**
     * Only the alpha changes here, and the button stays clickable. startSignup therefore checks
     * both boxes again and shows a dialog when they are not both ticked.
     */
    private fun tryEnableRegister() {
        if (binding.acceptCb.isChecked && binding.contributeCb.isChecked)
            binding.register.animateAlphaTo(1.0f)
        else binding.register.animateAlphaTo(0.6f)
    }

    private fun startSignup() {
        if (binding.acceptCb.isChecked && binding.contributeCb.isChecked) {
            // The progress flag is set before the asynchronous call, and each response handler
            // clears it.
            binding.progressVisible = true
            when (registrationMode) {
                "email" ->
                    viewModel.signupWithEmail(signupParams(), ::onEmailSignupResponse)
                "google" ->
                    viewModel.signupWithGoogle(signupParams(), ::onSocialSignupResponse)
                "facebook" ->
                    viewModel.signupWithFacebook(signupParams(), ::onSocialSignupResponse)
            }
        } else {
            requireContext().showMessageDialog(bodyText = R.string.statements_statements_not_accepted)
        }
    }

    /**
     * Any error goes to resolveNetworkError first. On success, popBackStack with a null name and
     * INCLUSIVE removes every entry before the validation screen is shown with the stored email.
     */
    private fun onEmailSignupResponse(response: Result<Any?>) {
        binding.progressVisible = false
        response.exceptionOrNull()?.let { resolveNetworkError(it) }
        if (response.isSuccess) {
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            replaceFragment(ValidateEmailFragment.newInstance(signupParams<EmailSignupParams>().email))
        }
    }

    private fun onSocialSignupResponse(response: Result<LoginResponse>) {
        binding.progressVisible = false
        // Sign-out from both SDKs runs on success and failure alike, whichever provider was used.
        LoginManager.getInstance().logOut()
        GoogleSignIn.getClient(requireContext(),
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        ).signOut()
        if (response.isSuccess)
            // getOrThrow cannot throw here, because it runs only after isSuccess. The error branch
            // below is reached only on failure.
            saveUserAndStartMain(response.getOrThrow())
        response.exceptionOrNull()?.let { resolveNetworkError(it) }
    }

    /**
     * The user is saved before messaging registration starts. MainActivity launches only from the
     * registration callback, so it starts after that callback fires.
     */
    private fun saveUserAndStartMain(response: LoginResponse) {
        UserDBHelper.onLoggedIn(response)
        startFCM()
        MessagingManager.registration(requireContext()) { startMain() }
    }

    private fun startFCM() {
        requireContext().startService(Intent(requireContext(), FirebaseMessagingService::class.java))
    }

    private fun startMain() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        activity?.finish()
    }

    /**
     * Alternates plain parts 1, 3 and 5 with linked parts 2 ("privacy") and 4 ("terms"), separated
     * by spaces. The result is frozen into an immutable SpannedString for the binding.
     */
    private fun composeStatements(): SpannedString {
        val text = SpannableStringBuilder().apply {
            append(R.string.statements_statement_part_1)
            space()
            appendStatementLink(R.string.statements_statement_part_2, "privacy")
            space()
            append(R.string.statements_statement_part_3)
            space()
            appendStatementLink(R.string.statements_statement_part_4, "terms")
            space()
            append(R.string.statements_statement_part_5)
        }
        return SpannedString(text)
    }

    /**
     * Resolves the string resource and appends it wrapped in the medium font span, using the util
     * append overload that takes text and spans.
     */
    private fun SpannableStringBuilder.append(@StringRes stringId: Int) =
            append(getString(stringId), RalewayMediumSpan(requireContext()))

    /**
     * All four spans cover the same text: click, underline, bold font and primary color. The click
     * opens the detail screen for the given type, and it works because acceptTv uses
     * LinkMovementMethod.
     */
    private fun SpannableStringBuilder.appendStatementLink(@StringRes stringId: Int, type: String) =
            append(getString(stringId),
                ClickableSpan { openDetail(type) },
                UnderlineSpan(),
                RalewayBoldSpan(requireContext()),
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            )

    /**
     * Shared by the statement links and the accessibility text, each of which passes its own type
     * key.
     */
    private fun openDetail(type: String) {
        replaceFragment(StatementDetailFragment.newInstance(type), "StatementDetailFragment")
    }
}
