// Stand-in for Facebook's login screen (facebook-common): it finishes at once with the account
// named by the system property `signin.account` (default kovacs.anna@example.hu) as the token;
// an empty value stands for the user backing out.
package com.facebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class FacebookActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = System.getProperty("signin.account", "kovacs.anna@example.hu")
        if (account.isEmpty()) setResult(RESULT_CANCELED)
        else setResult(RESULT_OK, Intent().putExtra(EXTRA_TOKEN, account))
        finish()
    }

    internal companion object {
        const val EXTRA_TOKEN = "signin.account"
    }
}
