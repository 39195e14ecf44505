// Stand-in for Google's account chooser (play-services-auth's sign-in screen): it finishes at once
// with the account named by the system property `signin.account` (default kovacs.anna@example.hu);
// an empty value stands for the user backing out.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class SignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = System.getProperty("signin.account", "kovacs.anna@example.hu")
        if (account.isEmpty()) setResult(RESULT_CANCELED, Intent())
        else setResult(RESULT_OK, Intent().putExtra(EXTRA_ACCOUNT, account))
        finish()
    }

    internal companion object {
        const val EXTRA_ACCOUNT = "signin.account"
    }
}
