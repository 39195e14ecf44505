/*
 * Shows the address a verification email went to and lets the user resend it, open a mail app, or
 * go to the login screen. onViewCreated calls setupViews, which fills in the address and wires the
 * three buttons. A resend click turns on the button's loading state, and resendEmail then runs the
 * blocking request inside onDefault. Every outcome is passed back through onUI, either to
 * resolveNetworkError or to onEmailResponse, and both paths clear the loading state.
 */
package hu.peltafen.onkormanyzatom.view.validate_email

import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.service.EmailParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.databinding.FragmentValidateEmailBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.login.LoginFragment
import java.io.IOException
import retrofit2.HttpException

class ValidateEmailFragment : BaseFragment<FragmentValidateEmailBinding>(), ActivityResultCallback<Boolean> {

    /**
     * Read on first use, so the arguments must already hold EMAIL, as newInstance sets them; if
     * the key is missing, the !! throws.
     */
    private val email by lazy { requireArguments().getString(EMAIL)!! }

    companion object {

        fun newInstance(email: String) = ValidateEmailFragment().apply {
            arguments = bundleOf(EMAIL to email)
        }

        private const val EMAIL = "email"
        const val TAG = "ValidateEmailFragment"
    }

    override fun onActivityResult(result: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        (binding.resend.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = insets.getSystemBottom() + getDp16()
            binding.resend.layoutParams = params
        }
    }

    private fun setupViews() {
        binding.email.text = email
        binding.resend.setOnClickListener {
            binding.resend.isLoading = true
            resendEmail()
        }

        binding.loginBtn.setOnClickListener {
            replaceFragment(LoginFragment.newInstance(), "LoginFragment")
        }

        binding.checkMail.setOnClickListener {
            emailIntent()
        }
    }

    // Opens a chooser listing the launchers of the installed mail apps
    private fun emailIntent() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val pm = context?.packageManager
        // Keeps only the mail handlers whose package has a launch intent, so the later !! and the
        // calls to getLaunchIntentForPackage get a non-null result for these packages. If no
        // package is left, the method does nothing.
        val resInfo = pm?.queryIntentActivities(intent, 0)?.filter { pm.getLaunchIntentForPackage(it.activityInfo.packageName) != null }
        if (resInfo?.isNotEmpty() == true) {
            // The first package becomes the chooser's main target, and the rest go in as initial
            // intents. With three mail apps, app 0 is the target and apps 1 and 2 become
            // LabeledIntents.
            val chooserIntent = Intent.createChooser(pm!!.getLaunchIntentForPackage(resInfo[0].activityInfo.packageName), "")
            val intentList: ArrayList<LabeledIntent> = arrayListOf()
            for (i in 1 until resInfo.size) {
                val ri = resInfo[i]
                val packageName = ri.activityInfo.packageName
                val intent2 = pm.getLaunchIntentForPackage(packageName)
                intentList.add(
                    LabeledIntent(intent2, packageName, ri.loadLabel(pm), ri.icon)
                )
            }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
            startActivity(chooserIntent)
        }
    }

    private fun resendEmail() {
        onDefault {
            // A thrown exception, such as an IOException from execute, becomes a failure and goes
            // to resolveNetworkError. A non-2xx response is wrapped in an HttpException instead.
            Result.runCatching {
                Executor.authService.resendEmailVerification(EmailParams(email)).execute()
            }
                .onFailure {
                    onUI {
                        binding.resend.isLoading = false
                        resolveNetworkError(it)
                    }
                }
                .onSuccess {
                    if (!it.isSuccessful) {
                        onUI {
                            onEmailResponse(Result.failure(HttpException(it)))
                        }
                    } else {
                        onUI {
                            onEmailResponse(Result.success(it.body()))
                        }
                    }
                }
        }
    }

    fun onEmailResponse(rsp: Result<Any?>) {
        binding.resend.isLoading = false
        // Only a failure caused by an IOException shows the no-connection message. Every other
        // result, success or failure, shows the sent dialog, and dismissing it goes back.
        if (rsp.isFailure && rsp.exceptionOrNull() is IOException) {
            requireContext().showMessageDialog(R.string.error_no_connection)
        } else {
            requireContext().showMessageDialog(R.string.validate_email_sent) {
                onBackPressed()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_validate_email
    }
}
