// Stand-in for Facebook's callback manager (facebook-core): it hands the login screen's result,
// forwarded from the host's onActivityResult, to the callback LoginManager registered on it.
package com.facebook

import android.content.Intent
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class CallbackManager private constructor() {
    internal var loginCallback: FacebookCallback<LoginResult>? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != LoginManager.REQUEST_CODE) return false
        loginCallback?.let { LoginManager.getInstance().onActivityResult(resultCode, data, it) }
        return true
    }

    object Factory {
        @JvmStatic
        fun create() = CallbackManager()
    }
}
