/*
 * Runs two city-card network calls on a background thread and returns their outcomes on the UI
 * thread. getDataByQr looks up redemption data for a scanned QR code and passes success, an HTTP
 * error or a thrown exception to the caller's listener. setSubscription sends a one-year
 * subscription window; if the server answers 20006 or 401, it refreshes the token and retries the
 * request once, ignoring the outcome.
 */
package hu.peltafen.onkormanyzatom.view.club_card

import androidx.lifecycle.ViewModel

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData
import hu.peltafen.onkormanyzatom.data.service.CardRedemption
import hu.peltafen.onkormanyzatom.data.service.CardSubscription
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.refreshTokenUi

import retrofit2.HttpException

class ClubCardViewModel : ViewModel() {

    fun getDataByQr(qrCode: String, listener: (Result<RedeemCardData?>) -> Unit) {
        onDefault {
            val repoResponse = Executor.cityCardService.getDataByQr(CardRedemption(qrCode))

            // Exceptions from the blocking call are caught so that they reach the listener instead
            // of escaping the background block.
            val query = runCatching { (repoResponse.execute()) }

            query.exceptionOrNull()?.let {
                onUI { listener(Result.failure(it)) }
                return@onDefault
            }

            val exc = query.getOrThrow()

            // A non-2xx reply is wrapped in HttpException, so callers get one failure type. A
            // successful reply may still carry a null body.
            if (!exc.isSuccessful) {
                onUI { listener(Result.failure(HttpException(exc))) }
            } else {
                onUI { listener(Result.success(exc.body())) }
            }
        }
    }

    fun setSubscription(time: Long) {
        onDefault {
            // The end is the start plus 365 days counted in seconds, so time 0 gives an end of
            // 31,536,000.
            val repoResponse = Executor.cityCardService.cardSubscription(
                CardSubscription(time, 365 * 24 * 3600 + time)
            )

            val executed = runCatching { repoResponse.execute() }
            // an unsuccessful response is treated like a thrown HttpException
            (executed.exceptionOrNull()
                ?: executed.getOrNull()?.takeIf { !it.isSuccessful }?.let { HttpException(it) })?.let {
                if (it is HttpException) {
                    val error = it.getError()
                    if (error?.code == 20006 || error?.code == 401) { //relogin user
                        val tokenRepoResponse = Executor.authService.refreshToken(
                            RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: "")
                        )

                        val tokenResponse = runCatching { tokenRepoResponse.execute() }.getOrNull()
                        // If the refresh call throws or fails, the subscription is abandoned
                        // without a retry.
                        if (tokenResponse == null || !tokenResponse.isSuccessful) return@onDefault
                        // The retry uses clone() because a Retrofit Call that has already executed
                        // cannot run again. The retry's result and errors are discarded.
                        onUI { tokenResponse.body()?.refreshTokenUi() }

                        //re-execute query
                        runCatching { repoResponse.clone().execute() }
                    }
                }
            }
        }
    }

}
