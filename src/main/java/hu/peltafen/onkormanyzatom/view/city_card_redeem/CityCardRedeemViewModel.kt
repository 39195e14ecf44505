/*
 * Redeems a scanned city-card QR code through the city card service inside onDefault and hands the
 * outcome to the listener inside onUI. A failed request whose parsed error code is 20006 or 401
 * leads to one token refresh through the auth service. If the refresh succeeds, the new auth data
 * is saved inside onUI and the original call is cloned and run once more. For any other parsed
 * HTTP error, the caller receives the parsed error object instead of the HttpException.
 */
package hu.peltafen.onkormanyzatom.view.city_card_redeem

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.service.CardRedemption
import hu.peltafen.onkormanyzatom.data.service.CardRedemptionResponse
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class CityCardRedeemViewModel : ViewModel() {

    fun discountRedemption(qrCode: String, listener: (Result<CardRedemptionResponse>) -> Unit) {
        onDefault {
            val call = Executor.cityCardService.cardRedemption(
                CardRedemption(qrCode)
            )
            // A thrown exception and a non-successful response both become failures. A successful
            // response with no body becomes a success holding null, which is why this result type
            // is nullable.
            var result: Result<CardRedemptionResponse?> = runCatching { call.execute() }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure(HttpException(response))
                },
                onFailure = { Result.failure(it) }
            )
            (result.exceptionOrNull() as? HttpException)?.getError()?.let { error ->
                if (error.code == 20006 || error.code == 401) {
                    // Refresh the access token, then retry the redemption once
                    val refreshResult = runCatching {
                        Executor.authService.refreshToken(
                            RefreshTokenParams(
                                deviceId,
                                UserDBHelper.refreshToken ?: ""
                            )
                        ).execute()
                    }.fold(
                        onSuccess = { response ->
                            if (response.isSuccessful) Result.success(response.body())
                            else Result.failure(HttpException(response))
                        },
                        onFailure = { Result.failure(it) }
                    )
                    refreshResult.onSuccess { authData ->
                        onUI { UserDBHelper.saveAuthData(authData) }
                    }
                    // If the refresh fails, the caller gets the original redemption error, not the
                    // refresh error.
                    if (refreshResult.isFailure) {
                        result = Result.failure(error)
                        return@let
                    }
                    // A Retrofit Call can be executed only once, so the retry uses clone(). Only
                    // this single retry is attempted.
                    result = runCatching { call.clone().execute() }.fold(
                        onSuccess = { response ->
                            if (response.isSuccessful) Result.success(response.body())
                            else Result.failure(HttpException(response))
                        },
                        onFailure = { Result.failure(it) }
                    )
                    return@let
                }

                // Any other error code replaces the HttpException with the parsed error object.
                result = Result.failure(error)
            }

            // This cast only drops nullability at compile time, so a success can still carry a
            // null body at runtime.
            @Suppress("UNCHECKED_CAST")
            val data = result as Result<CardRedemptionResponse>

            onUI {
                listener.invoke(data)
            }
        }
    }
}
