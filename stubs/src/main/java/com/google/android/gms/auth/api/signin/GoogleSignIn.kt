// Stand-in for Google Sign-In's entry point (play-services-auth), which needs Google Play services:
// the sign-in intent opens SignInActivity, whose result carries the account the run chose. The
// account and options classes are play-services-base's own.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    private var lastSignedIn: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastSignedIn

    /** The account from SignInActivity's result (its name as id, e-mail and ID token), or the failure a cancelled sign-in gives. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val name = data?.getStringExtra(SignInActivity.EXTRA_ACCOUNT)
        if (name == null) {
            val code = if (data == null) CommonStatusCodes.INTERNAL_ERROR else GoogleSignInStatusCodes.SIGN_IN_CANCELLED
            return Tasks.forException(ApiException(Status(code)))
        }
        // play-services-base's constructor (same package): version, id, ID token, e-mail, display name, photo,
        // server auth code, expiry (s), obfuscated id, granted scopes, given and family name.
        val account = GoogleSignInAccount(3, name, name, name, null, null, null,
            System.currentTimeMillis() / 1000 + 3600, name, emptyList<Scope>(), null, null)
        lastSignedIn = account
        return Tasks.forResult(account)
    }

    internal fun signOut() {
        lastSignedIn = null
    }
}
