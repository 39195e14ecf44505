package hu.peltafen.onkormanyzatom.view.profile

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getAuthService
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class ProfileViewModel : ViewModel() {

    // Calls the logout endpoint. When the session has expired (20006 or 401) the token is
    // refreshed and the logout is retried once. The outcome goes to the listener on the UI thread.
    fun logout(listener: (Result<Any?>) -> Unit) {
        onDefault {
            val logoutCall = getAuthService().logout()
            val firstResponse = runCatching { logoutCall.execute() }
            val firstResult: Result<Any?> = firstResponse.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure(HttpException(response))
                },
                onFailure = { Result.failure(it) }
            )
            // Only an HttpException whose body getError can read counts as a service error. A
            // success, or a failure such as a network error, goes to the listener unchanged.
            val firstServiceError = (firstResult.exceptionOrNull() as? HttpException)?.getError()
            if (firstServiceError == null) {
                onUI { listener(firstResult) }
                return@onDefault
            }
            // Any other service error is reported as the parsed error, with no refresh.
            if (firstServiceError.code != 20006 && firstServiceError.code != 401) {
                onUI { listener(Result.failure(firstServiceError)) }
                return@onDefault
            }

            // A missing refresh token is sent as an empty string, so the server decides the
            // refresh.
            val refreshToken = UserDBHelper.getRefreshToken().orEmpty()
            val refreshTokenParams = RefreshTokenParams(deviceId, refreshToken)
            val refreshCall = Executor.getAuthService().refreshToken(refreshTokenParams)
            val refreshResult: Result<BearerAuthData?> = runCatching { refreshCall.execute() }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure(HttpException(response))
                },
                onFailure = { Result.failure(it) }
            )
            if (refreshResult.isSuccess) {
                // Stores the new tokens on the main thread.
                onUI { refreshResult.getOrNull()?.let { UserDBHelper.saveAuthData(it) } }
            }
            if (refreshResult.isFailure) {
                // If the refresh fails, the listener gets the first logout error, not the refresh
                // error.
                onUI { listener(Result.failure(firstServiceError)) }
                return@onDefault
            }

            // A Retrofit call runs only once, so the retry uses a copy of it.
            val secondResponse = runCatching { logoutCall.clone().execute() }
            // The second attempt is final. Its errors go out raw, without getError and without
            // another refresh.
            secondResponse.onFailure { onUI { listener(Result.failure(it)) } }
            secondResponse.onSuccess { response ->
                if (!response.isSuccessful) {
                    onUI { listener(Result.failure(HttpException(response))) }
                } else {
                    onUI { listener(Result.success(response.body())) }
                }
            }
        }
    }
}
