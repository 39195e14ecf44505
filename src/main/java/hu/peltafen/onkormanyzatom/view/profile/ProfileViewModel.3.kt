package hu.peltafen.onkormanyzatom.view.profile

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getUserService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException

// Account deletion: calls the delete-user service; when the service answers with an
// expired or unauthorized token error, the bearer token is refreshed and the call is
// retried once. Every outcome is reported to the listener on the UI thread.
class ProfileViewModel : ViewModel() {

    fun deleteProfile(listener: ((Result<Any?>) -> Unit)) {
        onDefault {
            val call = getUserService().deleteUser()
            runCatching {
                call.execute()
            }.onFailure {
                handleResult(call, Result.failure(it), listener)
            }.onSuccess { response ->
                if (response.isSuccessful) {
                    handleResult(call, Result.success(response.body()), listener)
                } else {
                    // A non-2xx response is wrapped as an HttpException so handleResult can read
                    // its error code and decide whether to refresh.
                    handleResult(call, Result.failure(HttpException(response)), listener)
                }
            }
        }
    }

    // Passes the result to the listener, unless the service reports a token error
    // (20006 or 401): then the token is refreshed and the call is retried once.
    private suspend fun <T> handleResult(call: Call<T>, result: Result<T?>, listener: (Result<Any?>) -> Unit) {
        (result.exceptionOrNull() as? HttpException)?.getError()?.let { error ->
            if (error.code == 20006 || error.code == 401) {
                // The retry's result goes straight to the listener, not back through handleResult,
                // so a second token error cannot start another refresh.
                refreshToken { refreshResult ->
                    if (refreshResult.isFailure) {
                        // When the refresh fails, the listener gets the original token error, not
                        // the refresh failure.
                        onUI { listener.invoke(Result.failure(error)) }
                    } else {
                        // A retrofit call can be executed only once, so the retry runs on a copy
                        runCatching { call.clone().execute() }.onFailure { throwable ->
                            onUI { listener.invoke(Result.failure(throwable)) }
                        }.onSuccess { response ->
                            if (!response.isSuccessful) {
                                onUI { listener.invoke(Result.failure(HttpException(response))) }
                            } else {
                                onUI { listener.invoke(Result.success(response.body())) }
                            }
                        }
                    }
                }
            } else {
                // Other service errors reach the listener as the parsed error, not as the
                // HttpException.
                onUI { listener.invoke(Result.failure(error)) }
            }
        } ?: onUI { listener.invoke(result) }
    }

    private suspend fun refreshToken(callback: suspend (Result<BearerAuthData?>) -> Unit) {
        val deviceId = getDeviceId()
        // Without a stored refresh token an empty string is still sent, and that refresh failure
        // surfaces as the original error.
        val refreshToken = UserDBHelper.getRefreshToken() ?: ""

        val params = RefreshTokenParams(deviceId, refreshToken)

        val call = Executor.getAuthService().refreshToken(params)

        val result: Result<BearerAuthData?> = kotlin.runCatching { call.execute() }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    Result.success(response.body())
                } else {
                    Result.failure(HttpException(response))
                }
            },
            onFailure = { Result.failure(it) }
        )
        // Auth data is stored only when the refresh response was successful.
        if (result.isSuccess) {
            // Stores the new bearer token data
            onUI { UserDBHelper.saveAuthData(result.getOrNull()) }
        }
        callback(result)
    }
}
