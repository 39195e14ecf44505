package hu.peltafen.onkormanyzatom.view.start

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.util.executeRequest
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call

/**
 * Runs the social signin calls of the login chooser. Each calls the listener exactly once, on the
 * UI dispatcher, with the login response or the failure (a non-2xx status as HttpException).
 */
class StartViewModel : ViewModel() {

    fun facebookSignin(params: FacebookAuthParams, listener: (Result<LoginResponse>) -> Unit) =
        signin(Executor.authService.facebookSignin(params), listener)

    fun googleSignin(params: GoogleAuthParams, listener: (Result<LoginResponse>) -> Unit) =
        signin(Executor.authService.googleSignin(params), listener)

    private fun signin(call: Call<LoginResponse>, listener: (Result<LoginResponse>) -> Unit) = onDefault {
        executeRequest(call) { result -> onUI { listener(result.map { it!! }) } }
    }
}
