/*
 * Runs a Facebook login for a Fragment or Activity host and returns the access token, or a coded
 * failure, to a one-shot callback. startLogin stores the callback, registers this object with the
 * SDK's login manager and starts the login. The host must pass its activity results to
 * onActivityResult so the SDK can call onSuccess, onCancel or onError. Each of these goes through
 * invokeCallback, which unregisters, clears the stored callback and calls it once.
 */
package hu.peltafen.onkormanyzatom.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLoginHelper : FacebookCallback<LoginResult> {

	private val callbackManager by lazy { CallbackManager.Factory.create() }
	private val loginManager by lazy { LoginManager.getInstance() }
	private val host: Any

	constructor(host: Fragment) {
		this.host = host
	}

	constructor(host: Activity) {
		this.host = host
	}

	private var callback: ((Result<AccessToken>) -> Unit)? = null

	fun startLogin(callback: (Result<AccessToken>) -> Unit) {
		// While a login is pending, further calls are ignored and their callbacks are never
		// invoked.
		if (this.callback != null) return

		this.callback = callback
		loginManager.registerCallback(callbackManager, this)

		when (host) {
			is Activity -> loginManager.logIn(host, mutableListOf("public_profile", "email"))
			is Fragment -> loginManager.logIn(host, mutableListOf("public_profile", "email"))
			else -> this.callback = null
		}
	}

	override fun onSuccess(result: LoginResult) {
		val token = result.accessToken
		// Fails only if both permissions were declined; declining just one of them still gives
		// success.
		if (token.declinedPermissions.contains("email") && token.declinedPermissions.contains("public_profile")) {
			invokeCallback(Result.failure(FacebookLoginException(FacebookLoginException.MISSING_PERMISSIONS, "User did not grant 'email' or 'public_profile' permission")))
		} else {
			// Ends the SDK session right away, but the token that is handed back stays valid for
			// the caller.
			loginManager.logOut()

			invokeCallback(Result.success(token))
		}
	}

	override fun onCancel() {
		invokeCallback(Result.failure(FacebookLoginException(FacebookLoginException.CANCELED, "Facebook login request canceled")))
	}

	override fun onError(error: FacebookException) {
		invokeCallback(Result.failure(FacebookLoginException(FacebookLoginException.LOGIN_ERROR, error.message)))
	}

	/**
	 * Returns whether the SDK consumed the result, so the host can skip its own handling.
	 */
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
		return callbackManager.onActivityResult(requestCode, resultCode, data)
	}

	private fun invokeCallback(result: Result<AccessToken>) {
		loginManager.unregisterCallback(callbackManager)
		val tmp = callback
		// Cleared before invoking, so the callback itself can start a new login.
		callback = null
		tmp?.invoke(result)
	}

	/**
	 * code holds one of the ErrorCodes values: 0 for cancel, 1 for an SDK error, 2 for missing
	 * permissions.
	 */
	class FacebookLoginException(
			@FacebookLoginErrorCode val code: Int,
			msg: String? = null
	) : RuntimeException(msg ?: "") {
		@Retention(AnnotationRetention.RUNTIME)
		annotation class FacebookLoginErrorCode

		companion object ErrorCodes {
			const val CANCELED = 0
			const val LOGIN_ERROR = 1
			const val MISSING_PERMISSIONS = 2
		}
	}
}
