/*
 * Sends two city card requests, a QR lookup and a contribution update, on a background context via
 * onDefault and reports each outcome to a listener through onUI. Both methods follow the same
 * path: run the call synchronously, turn a non-successful HTTP status into an HttpException, and
 * parse its error with getError. When the parsed code is 20006 or 401, the stored refresh token is
 * exchanged for new auth data, the data is saved through onUI, and the original call is cloned and
 * run once more. Every other outcome goes straight to the listener with no retry.
 */
package hu.peltafen.onkormanyzatom.view.city_card

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData
import hu.peltafen.onkormanyzatom.data.service.CardContribution
import hu.peltafen.onkormanyzatom.data.service.CardRedemption
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

/**
 * Lakóhelyi kártya ViewModel
 */
class CityCardViewModel : ViewModel() {

    /**
     * Looks up the card data behind a QR code. On success the listener gets the response body,
     * which may be null. On failure it gets either the parsed server error or the exception that
     * was thrown.
     */
    fun getDataByQr(qrCode: String, listener: (Result<RedeemCardData?>) -> Unit) {
        onDefault(this) {
            val request = Executor.getCityCardService().getDataByQr(CardRedemption(qrCode))
            val response = runCatching {
                request.execute()
            }.mapCatching {
                if (it.isSuccessful) it else throw HttpException(it)
            }

            val throwable = response.exceptionOrNull()
            val error = (throwable as? HttpException)?.getError()
            // Only codes 20006 and 401 start a refresh. For example, a parsed code of 403 takes
            // the else-if branch and is reported unchanged. A non-HTTP throwable leaves error null
            // and falls to the final else.
            if (error != null && (error.code == 20006 || error.code == 401)) {
                // Update token and try again
                val accessToken = UserDBHelper.refreshToken ?: ""
                val refreshResponse = runCatching {
                    Executor.getAuthService().refreshToken(
                        RefreshTokenParams(getDeviceId(), accessToken)
                    ).execute()
                }.mapCatching {
                    // A successful refresh with a null body saves nothing, but the original
                    // request is still retried.
                    if (it.isSuccessful) it.body() else throw HttpException(it)
                }
                if (refreshResponse.isSuccess) {
                    onUI {
                        // Store the renewed tokens
                        refreshResponse.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
                    }
                }
                // When the refresh fails, the listener gets the original request's error, not the
                // refresh error.
                if (refreshResponse.isFailure) {
                    onUI {
                        listener(Result.failure(error))
                    }
                    return@onDefault
                }
            } else if (error != null) {
                return@onDefault onUI {
                    listener(Result.failure(error))
                }
            } else {
                return@onDefault onUI {
                    // This branch also covers network exceptions such as IOException. Here error
                    // is null and response.map keeps the failure, so the listener receives that
                    // exception as is.
                    listener(response.map { it.body() })
                }
            }

            // Retry the initial request (a Retrofit call can only be executed once)
            val finalResponse = runCatching {
                // The retry's outcome is final. A second 401 reaches the listener as a raw
                // HttpException, not passed through getError, and no further refresh is tried.
                request.clone().execute()
            }.mapCatching {
                if (it.isSuccessful) it else throw HttpException(it)
            }
            onUI {
                listener(finalResponse.map { it.body() })
            }
        }
    }

    /**
     * Sends whether the card holder contributes. With a Void body, the listener effectively learns
     * only success or failure.
     */
    fun updateContribution(qrCode: String, contribution: Boolean, listener: (Result<Void?>) -> Unit) {
        onDefault(this) {
            val request = Executor.getCityCardService().cardContribution(CardContribution(
                qrCode,
                contribution
            ))
            val response = runCatching {
                request.execute()
            }.mapCatching {
                if (it.isSuccessful) it else throw HttpException(it)
            }

            val throwable = response.exceptionOrNull()
            val error = (throwable as? HttpException)?.getError()
            // Same refresh-and-retry rules as in getDataByQr: only 20006 or 401 lead to a token
            // refresh and one retry.
            if (error != null && (error.code == 20006 || error.code == 401)) {
                // Update token and try again
                val accessToken = UserDBHelper.refreshToken ?: ""
                val refreshResponse = runCatching {
                    Executor.getAuthService().refreshToken(
                        RefreshTokenParams(getDeviceId(), accessToken)
                    ).execute()
                }.mapCatching {
                    if (it.isSuccessful) it.body() else throw HttpException(it)
                }
                if (refreshResponse.isSuccess) {
                    onUI {
                        // Store the renewed tokens
                        refreshResponse.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
                    }
                }
                if (refreshResponse.isFailure) {
                    onUI {
                        listener(Result.failure(error))
                    }
                    return@onDefault
                }
            } else if (error != null) {
                return@onDefault onUI {
                    listener(Result.failure(error))
                }
            } else {
                return@onDefault onUI {
                    listener(response.map { it.body() })
                }
            }

            // Retry the initial request (a Retrofit call can only be executed once)
            val finalResponse = runCatching {
                // A single retry only; its failure goes to the listener as the thrown exception.
                request.clone().execute()
            }.mapCatching {
                if (it.isSuccessful) it else throw HttpException(it)
            }
            onUI {
                listener(finalResponse.map { it.body() })
            }
        }
    }
}
