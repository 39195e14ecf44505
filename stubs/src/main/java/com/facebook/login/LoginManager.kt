// Stand-in for Facebook's login manager (facebook-login), which needs Facebook's servers: logIn opens
// the stand-in FacebookActivity for a result; the host forwards it to CallbackManager.onActivityResult,
// which gives the registered callback a LoginResult with the chosen account as the token.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookActivity
import com.facebook.FacebookCallback

class LoginManager private constructor() {
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.loginCallback = callback
    }

    fun unregisterCallback(callbackManager: CallbackManager) {
        callbackManager.loginCallback = null
    }

    fun logIn(activity: Activity, permissions: Collection<String>) {
        activity.startActivityForResult(Intent(activity, FacebookActivity::class.java), REQUEST_CODE)
    }

    fun logIn(fragment: Fragment, permissions: Collection<String>) {
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(Intent(fragment.requireContext(), FacebookActivity::class.java), REQUEST_CODE)
    }

    fun logOut() {
        AccessToken.currentAccessToken = null
    }

    internal fun onActivityResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>) {
        val token = data?.getStringExtra(FacebookActivity.EXTRA_TOKEN)
        if (resultCode != Activity.RESULT_OK || token == null) return callback.onCancel()
        val accessToken = AccessToken(token, emptySet())
        AccessToken.currentAccessToken = accessToken
        callback.onSuccess(LoginResult(accessToken))
    }

    companion object {
        /** The SDK's request code for the login screen (its callback manager's login offset). */
        internal const val REQUEST_CODE = 64206

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
