/*
 * Sends a password reset request for one e-mail address. The address is trimmed and must match the
 * platform's e-mail pattern before any request is made; the request itself runs off the main
 * thread, and its outcome comes back to the UI as a Result. Both outcomes end the button's loading
 * state; failures go to the shared network error handling, and success shows a dialog.
 */
package hu.peltafen.onkormanyzatom.view.forgot_password

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.service.EmailParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.databinding.FragmentForgotPasswordBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import retrofit2.HttpException

/**
 * Asks the portal to send a password reset mail to the typed address. The field starts with
 * whatever the login screen had in its e-mail field.
 */
class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>() {

    companion object {
        const val TAG = "ForgotPasswordFragment"
        private const val EMAIL = "email"

        fun newInstance(email: String?) = ForgotPasswordFragment().apply {
            // A null address is stored as it is and leaves the field empty.
            arguments = bundleOf(EMAIL to email)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_forgot_password

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        (binding.send.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = insets.getSystemBottom() + getDp16()
            binding.send.layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled only on first creation, so after recreation the field keeps what the user typed.
        if (savedInstanceState == null) binding.email.setText(arguments?.getString(EMAIL))
        binding.send.setOnClickListener { sendReset() }
    }

    private fun sendReset() {
        val email = binding.email.text?.toString()?.trim().orEmpty()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            requireContext().showMessageDialog(messageResId = R.string.registration_email_malformed)
            return
        }
        binding.send.isLoading = true
        // execute() blocks until the response arrives, so it runs in onDefault and the result is
        // handed back through onUI.
        onDefault {
            val result = runCatching {
                val response = Executor.authService.resetPassword(EmailParams(email)).execute()
                // A non-2xx response becomes an HttpException, so runCatching reports it as a
                // failure together with any thrown network error.
                if (!response.isSuccessful) throw HttpException(response)
            }
            onUI { onResetResponse(result) }
        }
    }

    private fun onResetResponse(result: Result<Unit>) {
        // Runs before either outcome is handled, so the button never stays loading.
        binding.send.isLoading = false
        result.onFailure { resolveNetworkError(it) }
        // On success the user is told to check the mailbox, and OK goes back to the login screen.
        result.onSuccess {
            requireContext().showMessageDialog(R.string.forgot_pass_sent) { onBackPressed() }
        }
    }
}
