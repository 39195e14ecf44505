/*
 * Lets an event-detail screen send a view statistic, accept or reject an event with a reminder
 * value, and convert between reminder values and list positions. Status changes run the
 * notification-service call inside onDefault, and every outcome reaches the listener through onUI.
 * If the call fails and the parsed error code is 20006 or 401, the auth token is refreshed once
 * and the request is retried once on a cloned call. Any other error, or a failed refresh, is
 * reported as is. The two mapping functions invert each other for the eight listed values.
 */
package hu.peltafen.onkormanyzatom.view.event_detail

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.EventStatus
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.NEventStatusParams
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getNotificationService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class EventDetailViewModel : ViewModel() {

    fun sendStat(id: Long) {
        onDefault {
            RepositoryImpl().sendStat(id)
        }
    }

    fun acceptEvent(id: Long, reminder: Long, listener: (Result<Any?>) -> Unit) {
        setEventStatus(id, "ACCEPT", reminder, listener)
    }

    /**
     * The previous reminder is sent unchanged with the reject status.
     */
    fun rejectEvent(id: Long, previousReminder: Long, listener: (Result<Any?>) -> Unit) {
        setEventStatus(id, "REJECT", previousReminder, listener)
    }

    private fun setEventStatus(id: Long, @EventStatus status: String, reminder: Long, listener: (Result<Any?>) -> Unit) {
        val params = NEventStatusParams(status, reminder)
        onDefault {
            val call = getNotificationService().setEventStatus(id, params)
            // Non-2xx responses are turned into HttpException, so network exceptions and HTTP
            // errors both end up as a failed Result.
            var result = runCatching { call.execute() }.mapCatching { response ->
                if (response.isSuccessful) response.body() else throw HttpException(response)
            }
            if (result.isFailure) {
                // Only HttpException failures are parsed. Other exceptions leave error null, skip
                // the retry and are delivered unchanged at the end.
                val error = (result.exceptionOrNull() as? HttpException)?.let { getError(it) }
                if (error != null) {
                    if (error.code != 20006 && error.code != 401) {
                        onUI {
                            listener(Result.failure(error))
                        }
                        return@onDefault
                    }
                    // Authorisation error: refresh the token, then retry the request once
                    val refreshTokenResult = runCatching {
                        Executor.authService.refreshToken(RefreshTokenParams(getDeviceId(), UserDBHelper.refreshToken ?: "")).execute()
                    }.mapCatching { response ->
                        if (response.isSuccessful) response.body() else throw HttpException(response)
                    }
                    if (refreshTokenResult.isSuccess) {
                        onUI {
                            // The new token is stored on the UI context. A null body stores
                            // nothing.
                            refreshTokenResult.getOrNull()?.let { UserDBHelper.onTokenRefreshed(it) }
                        }
                    }
                    if (refreshTokenResult.isFailure) {
                        onUI {
                            // A refresh failure reports the original request error, not the
                            // refresh error.
                            listener(Result.failure(error))
                        }
                        return@onDefault
                    }
                    // A Retrofit Call can run only once, so the retry uses a clone. Its result,
                    // success or failure, goes straight to the listener.
                    result = runCatching { call.clone().execute() }.mapCatching { response ->
                        if (response.isSuccessful) response.body() else throw HttpException(response)
                    }
                }
            }
            onUI {
                listener(result)
            }
        }
    }

    /**
     * Any value not listed, including null, gives null; for example 7200 maps to null.
     */
    fun positionOfReminder(reminder: Long?): Int? =
        when (reminder) {
            1800L   -> 0
            3600L   -> 1
            10800L  -> 2
            21600L  -> 3
            43200L  -> 4
            86400L  -> 5
            172800L -> 6
            432000L -> 7
            else    -> null
        }

    /**
     * A null or out-of-range position falls back to 86400, the same value as position 5.
     */
    fun reminderOfPosition(position: Int?): Long =
        when (position) {
            0 -> 1800L
            1 -> 3600L
            2 -> 10800L
            3 -> 21600L
            4 -> 43200L
            5 -> 86400L
            6 -> 172800L
            7 -> 432000L
            else -> 86400L
        }
}
