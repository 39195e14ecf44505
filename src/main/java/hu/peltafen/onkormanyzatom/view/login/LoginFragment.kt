/*
 * Runs the login screen. Typing in the e-mail or password field dims or brightens the login
 * button. The login button checks the input locally, then shows progress and asks LoginViewModel
 * to log in. On success it stores the user, starts the push service and passes startMain as the
 * callback of MessagingManager.registration. A 401 whose error body carries code 20012 leads to
 * e-mail validation, and other failures go to resolveNetworkError. The forgot-password and
 * registration buttons replace this fragment, and the forgot-password screen gets the typed
 * e-mail.
 */
package hu.peltafen.onkormanyzatom.view.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.databinding.FragmentLoginBinding
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.error
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.swapPasswordTransformationMethod
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.registration.RegistrationPage1Fragment
import hu.peltafen.onkormanyzatom.view.validate_email.ValidateEmailFragment
import retrofit2.HttpException

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

	companion object {
		const val TAG = "LoginFragment"
		fun newInstance() = LoginFragment()
	}

	private val viewModel: LoginViewModel by viewModels()

	/**
	 * Has no field of its own; every read and write goes through the binding's progressVisible
	 * variable.
	 */
	private var progressVisible: Boolean?
		get() = binding.progressVisible
		set(value) {
			binding.progressVisible = value
		}

	override fun getLayoutResId(): Int =
		R.layout.fragment_login

	override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
		super.onWindowInsetChanged(insets)
		val root = binding.root
		// Only the bottom padding is replaced by the inset, so the left, top and right padding
		// from the layout stay as they are.
		root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, insets.systemBottom)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.viewModel = viewModel
		setupViews()
	}

	private fun setupViews() {
		binding.email.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
			override fun afterTextChanged(s: Editable?) = tryEnableNext()
		})
		binding.password.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
			override fun afterTextChanged(s: Editable?) = tryEnableNext()
		})
		binding.peek.setOnClickListener { binding.password.swapPasswordTransformationMethod() }
		binding.login.setOnClickListener { login() }
		binding.forgottenPassword.setOnClickListener {
			replaceFragment(ForgotPasswordFragment.newInstance(viewModel.email()), "ForgotPasswordFragment")
		}
		binding.register.setOnClickListener {
			replaceFragment(RegistrationPage1Fragment.newInstance(), "RegistrationPage1Fragment")
		}
	}

	private fun tryEnableNext() {
		if (viewModel.email().isNullOrEmpty() || viewModel.password().isNullOrEmpty()) {
			binding.login.animateAlphaTo(0.6f)
		} else {
			binding.login.animateAlphaTo(1f)
		}
	}

	private fun login() {
		// Login is skipped only when both fields are empty; if just one is empty, fieldsValid
		// shows the matching message instead.
		if (!(viewModel.email().isNullOrEmpty() && viewModel.password().isNullOrEmpty())) {
			if (!fieldsValid()) return
			progressVisible = true
			viewModel.login { response ->
				progressVisible = false
				// Inside onSuccess the result is a success, so getOrNull returns the login
				// response.
				response.onSuccess { saveUserAndStartMain(response.getOrNull() !!) }
				response.onFailure {
					// Only a 401 is checked for a parsed error body; if the error is null, the raw
					// exception is handled instead.
					if (it is HttpException && it.code() == 401) {
						(it.error)?.let { error ->
							// The account's e-mail address still has to be validated
							if (error.code == 20012) {
								replaceFragment(ValidateEmailFragment.newInstance(viewModel.email()!!), "ValidateEmailFragment")
							} else {
								resolveNetworkError(error)
							}
						} ?: resolveNetworkError(it)
					} else {
						resolveNetworkError(it)
					}
				}
			}
		}
	}

	private fun saveUserAndStartMain(response: LoginResponse) {
		progressVisible = false
		UserDBHelper.onLoggedIn(response)
		startFCM()
		// The main screen opens only when registration calls back, not straight after the user is
		// stored.
		MessagingManager.registration(requireContext()) { startMain() }
	}

	private fun startMain() {
		startActivity(Intent(requireContext(), MainActivity::class.java))
		progressVisible = false
		// Finishing the hosting activity means Back from MainActivity does not return to this
		// login screen.
		activity?.finish()
	}

	private fun fieldsValid(): Boolean {
		// Checks run in order and stop at the first failure, so the user sees one dialog at a
		// time.
		if (viewModel.email().isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(viewModel.email()!!).matches()) {
			requireContext().showMessageDialog(messageResId = R.string.registration_email_malformed)
			return false
		}
		// The password needs at least six characters, so "abc12" (five) is rejected.
		if (viewModel.password().isNullOrEmpty() || viewModel.password()!!.count() < 6) {
			requireContext().showMessageDialog(messageResId = R.string.registration_password_short)
			return false
		}
		return true
	}

	private fun startFCM() {
		// Starts the push service with an explicit intent naming its class.
		requireContext().startService(Intent(requireContext(), FirebaseMessagingService::class.java))
	}
}
