/*
 * Sends an update for one notification and, when the server reports an expired session, refreshes
 * the token and retries. updateNotification runs on the onDefault context only while a user is
 * logged in, executes the call synchronously and wraps every outcome in a Result for handleResult.
 * handleResult acts only on HTTP errors carrying one of two codes, and any other failure is
 * ignored.
 */
package hu.peltafen.onkormanyzatom.view.notification_detail

import androidx.lifecycle.ViewModel

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.UpdateNotificationParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI

import retrofit2.Call
import retrofit2.HttpException

class NotificationDetailViewModel : ViewModel() {
    fun updateNotification(id: Long) {
        onDefault {
            if (UserDBHelper.isLoggedIn) {
                val service = Executor.getNotificationService().updateNotification(id, UpdateNotificationParams(true))
                // Thrown exceptions and non-2xx responses both become failures, the latter as
                // HttpException so handleResult can read the error body.
                runCatching { service.execute() }
                    .onFailure { handleResult(service, Result.failure<Any?>(it)) }
                    .onSuccess { response ->
                        if (response.isSuccessful) handleResult(service, Result.success(response.body()))
                        else handleResult(service, Result.failure<Any?>(HttpException(response)))
                    }
            }
        }
    }

    // On an expired-session error the token is refreshed and the call is retried once
    private suspend fun handleResult(service: Call<*>, result: Result<Any?>) {
        // Successful results and non-HTTP failures, such as IO errors, stop here.
        val exception = result.exceptionOrNull() as? HttpException ?: return
        val error = getError(exception) ?: return
        // Any other error code is dropped without retry.
        if (error.code == 20_006 || error.code == 401) {
            // A null stored refresh token is sent as an empty string.
            val authService = Executor.getAuthService().refreshToken(
                RefreshTokenParams(
                    deviceId = deviceId,
                    refreshToken = UserDBHelper.refreshToken.orEmpty()
                )
            )
            val refreshResult = runCatching { authService.execute() }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure<BearerAuthData?>(HttpException(response))
                },
                onFailure = { Result.failure<BearerAuthData?>(it) }
            )
            if (refreshResult.isSuccess) {
                // A successful refresh with a null body stores nothing, but the retry below still
                // runs.
                onUI { refreshResult.getOrNull()?.let { UserDBHelper.onTokenRefreshed(it) } }
                // A Retrofit Call can run only once, so a clone is executed; its outcome is
                // discarded and never retried again.
                runCatching { service.clone().execute() }
            }
        }
    }
}
