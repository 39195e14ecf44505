package hu.peltafen.onkormanyzatom.view.start

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException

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
        val result = runCatching {
            call.execute()
        }
        result.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        onUI {
                            listener(Result.success(response.body()!!))
                        }
                    } else {
                        onUI {
                            listener(Result.failure(HttpException(response)))
                        }
                    }
                },
                onFailure = {
                    onUI {
                        listener(Result.failure(it))
                    }
                }
        )
    }
}
