/*
 * Sends club card redemption and contribution requests through Executor.cityCardService and
 * reports each outcome to a listener supplied by the caller. Both methods take the same path: run
 * the Retrofit call synchronously inside onDefault, turn the response into a Result, and, on an
 * error whose code is 20006 or 401, call refreshToken and retry once with a cloned call. Each path
 * ends in a single onUI call to the listener. The view model keeps no state between requests.
 */
package hu.peltafen.onkormanyzatom.view.club_card_redeem

import androidx.lifecycle.ViewModel

import hu.peltafen.onkormanyzatom.data.service.CardContribution
import hu.peltafen.onkormanyzatom.data.service.CardRedemption
import hu.peltafen.onkormanyzatom.data.service.CardRedemptionResponse
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.refreshToken

import retrofit2.HttpException

class ClubCardRedeemViewModel: ViewModel() {

    /**
     * On success the listener gets the response body, which may be null. A non-2xx response
     * becomes an HttpException, and a thrown network error is passed on as it is.
     */
    fun discountRedemption(qrCode: String, listener: (Result<CardRedemptionResponse?>) -> Unit) {
        onDefault {
            val call = Executor.cityCardService.cardRedemption(CardRedemption(qrCode))
            val result: Result<CardRedemptionResponse?> = runCatching { call.execute() }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure(HttpException(response))
                },
                onFailure = { Result.failure(it) }
            )
            // Only HttpExceptions are examined. Other exceptions, and any HttpException for which
            // getError returns null, reach the listener unchanged.
            val error = (result.exceptionOrNull() as? HttpException)?.getError()
            if (error == null) {
                onUI { listener(result) }
                return@onDefault
            }
            // Token errors: refresh the token, then try the request once more
            if (error.code != 20006 && error.code != 401) {
                // Other server errors are reported as the parsed error, not as the original
                // HttpException.
                onUI { listener(Result.failure(error)) }
                return@onDefault
            }
            // If the refresh fails, the listener gets the first request's error rather than the
            // refresh failure.
            if (refreshToken().isFailure) {
                onUI { listener(Result.failure(error)) }
                return@onDefault
            }
            // A Retrofit Call can be executed only once, so the retry uses clone(). Its result is
            // delivered as it is, with no second refresh.
            val retriedResult: Result<CardRedemptionResponse?> = runCatching { call.clone().execute() }.fold(
                onSuccess = { retriedResponse ->
                    if (retriedResponse.isSuccessful) Result.success(retriedResponse.body())
                    else Result.failure(HttpException(retriedResponse))
                },
                onFailure = { Result.failure(it) }
            )
            onUI { listener(retriedResult) }
        }
    }

    /**
     * Follows the same flow as discountRedemption. The body type is Void, so a success carries no
     * usable value.
     */
    fun updateContribution(qrCode: String, contribution: Boolean, listener: (Result<Void?>) -> Unit) {
        onDefault {
            val call = Executor.cityCardService.cardContribution(CardContribution(qrCode, contribution))
            val result: Result<Void?> = runCatching { call.execute() }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure(HttpException(response))
                },
                onFailure = { Result.failure(it) }
            )
            val error = (result.exceptionOrNull() as? HttpException)?.getError()
            if (error == null) {
                onUI { listener(result) }
                return@onDefault
            }
            // Token errors: refresh the token, then try the request once more
            if (error.code != 20006 && error.code != 401) {
                onUI { listener(Result.failure(error)) }
                return@onDefault
            }
            if (refreshToken().isFailure) {
                onUI { listener(Result.failure(error)) }
                return@onDefault
            }
            // There is only one retry: a second token error reaches the listener as a plain
            // HttpException.
            val retriedResult: Result<Void?> = runCatching { call.clone().execute() }.fold(
                onSuccess = { retriedResponse ->
                    if (retriedResponse.isSuccessful) Result.success(retriedResponse.body())
                    else Result.failure(HttpException(retriedResponse))
                },
                onFailure = { Result.failure(it) }
            )
            onUI { listener(retriedResult) }
        }
    }
}
