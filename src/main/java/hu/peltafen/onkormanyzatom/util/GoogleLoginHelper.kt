/*
 * Runs a Google sign-in from a fragment and reports one Result per request to a callback supplied
 * by the caller. startLogin stores the callback and launches the sign-in intent, and the
 * registered result launcher passes the returned task to handleGoogleLogin. handleGoogleLogin
 * either finishes the request or starts one resolution through the activity. The host must forward
 * onActivityResult so that a completed resolution restarts the login, and invokeCallback clears
 * the shared state before calling back.
 */
package hu.peltafen.onkormanyzatom.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import hu.peltafen.onkormanyzatom.R

class GoogleLoginHelper(private val fragment: Fragment) {
    private val context get() = fragment.requireContext()

    /**
     * Registered in the property initializer, so the helper has to be constructed while the
     * fragment may still register for results, before it is started.
     */
    private val googleLoginContract = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleGoogleLogin(task)
    }

    private var callback: ((Result<GoogleSignInAccount>) -> Unit)? = null
    /**
     * Set after one successful resolution, so a second failure is reported rather than resolved
     * again; invokeCallback resets it.
     */
    private var resolutionDone = false

    fun startLogin(callback: (Result<GoogleSignInAccount>) -> Unit) {
        // A request is already pending, so this call is dropped and its callback is never invoked.
        if (this.callback != null) return

        this.callback = callback

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestEmail()
                .requestProfile()
                .requestIdToken(fragment.getString(R.string.oauth_web_client_id))
                .build()

        val googleSignInClient = GoogleSignIn.getClient(context, gso)
        googleLoginContract.launch(googleSignInClient.signInIntent)
    }

    private fun handleGoogleLogin(task: Task<GoogleSignInAccount>) {
        runCatching {
            task.getResult(ApiException::class.java)
        }.onFailure { e ->
            e as ApiException
            if (resolutionDone) {
                invokeCallback(Result.failure(e))
            } else if (e is ResolvableApiException) {
                e.startResolutionForResult(fragment.requireActivity(), GOOGLE_SIGN_IN_RESOLUTION_CODE)
            } else {
                invokeCallback(Result.failure(e))
            }
        }.onSuccess { account ->
            GoogleSignIn.getClient(
                context,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()

            invokeCallback(Result.success(account!!))
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != GOOGLE_SIGN_IN_RESOLUTION_CODE) return

        if (resultCode == Activity.RESULT_OK) {
            resolutionDone = true
            // the pending login is started again: startLogin drops a call while one is pending
            callback?.let { this.callback = null; startLogin(it) }
        } else {
            // Any result other than OK from the resolution screen ends the pending request with a
            // CANCELED ApiException.
            invokeCallback(Result.failure(ApiException(Status(CommonStatusCodes.CANCELED))))
        }
    }

    private fun invokeCallback(result: Result<GoogleSignInAccount>) {
        // The field is cleared before the callback runs, so the callback may itself start a new
        // login.
        val callback = callback
        this.callback = null
        resolutionDone = false

        callback?.invoke(result)
    }

    private companion object {
        private const val GOOGLE_SIGN_IN_RESOLUTION_CODE = 642104
        const val REGISTRY_KEY = "google_login_registry_key"
    }
}
