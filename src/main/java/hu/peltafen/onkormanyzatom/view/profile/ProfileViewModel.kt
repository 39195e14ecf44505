package hu.peltafen.onkormanyzatom.view.profile

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.ChangePasswordParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getAuthService
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getUserService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.saveRefreshedToken
import retrofit2.Call
import retrofit2.HttpException

class ProfileViewModel : ViewModel() {

	// Sends the password change request and refreshes the session when the token has expired.
	fun changePassword(
		currentPw: String,
		newPw: String,
		logoutAllDevices: Boolean,
		listener: (Result<Any?>) -> Unit
	) {
		val params = ChangePasswordParams(currentPw, newPw, logoutAllDevices)
		onDefault {
			// The call is kept so it can be cloned for the retry.
			val call = getUserService().changePassword(params)
			val responseResult = runCatching {
				call.execute()
			}
			val response = responseResult.getOrNull()
			if (response?.isSuccessful == true) {
				onUI {
					listener(Result.success(value = response.body()))
				}
			} else {
				// A thrown exception leaves response null, so the non-null assertion only runs
				// when execute returned an unsuccessful response, which gets wrapped.
				val exception = responseResult.exceptionOrNull() ?: HttpException(response!!)
				val error = (exception as? HttpException)?.getError()
				val isExpiredToken =
					error?.code == 20006 || error?.code == 401
				if (!isExpiredToken) {
					onUI {
						listener(Result.failure(error ?: exception))
					}
				} else {
					// The access token expired: refresh it, then retry the request.
					val refreshResponseResult = runCatching {
						Executor.getAuthService().refreshToken(
							RefreshTokenParams(getDeviceId(), UserDBHelper.refreshToken ?: "")
						).execute()
					}
					val refreshResponse = refreshResponseResult.getOrNull()
					if (refreshResponse != null && refreshResponse.isSuccessful) {
						onUI { saveRefreshedToken(refreshResponse.body()) }
						// An executed Call cannot run again, so the retry runs on a copy.
						val retryResponseResult = runCatching {
							call.clone().execute()
						}
						val retryResponse = retryResponseResult.getOrNull()
						onUI {
							if (retryResponse?.isSuccessful == true) {
								listener(Result.success(retryResponse.body()))
							} else {
								// A failed retry is reported raw, without parsing an error body,
								// and is never refreshed again.
								listener(
									Result.failure(
										retryResponseResult.exceptionOrNull() ?: HttpException(
											retryResponse!!
										)
									)
								)
							}
						}
					} else {
						// A failed refresh reports the original request's error, not the refresh
						// error.
						onUI {
							listener(Result.failure(error ?: exception))
						}
					}
				}
			}
		}
	}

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
            val refreshToken = UserDBHelper.refreshToken.orEmpty()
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

    // Account deletion: calls the delete-user service; when the service answers with an
    // expired or unauthorized token error, the bearer token is refreshed and the call is
    // retried once. Every outcome is reported to the listener on the UI thread.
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
        val refreshToken = UserDBHelper.refreshToken ?: ""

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
