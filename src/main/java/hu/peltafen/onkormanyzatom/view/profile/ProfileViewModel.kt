package hu.peltafen.onkormanyzatom.view.profile

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.service.ChangePasswordParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getUserService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.saveRefreshedToken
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
		onDefault(this) {
			// The call is kept so it can be cloned for the retry.
			val call = getUserService(this@ProfileViewModel).changePassword(params)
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
							RefreshTokenParams(getDeviceId(), UserDBHelper.getRefreshToken() ?: "")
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

}
