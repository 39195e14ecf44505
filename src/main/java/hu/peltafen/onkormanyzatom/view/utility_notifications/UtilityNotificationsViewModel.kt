/*
 * Loads utility notifications and serves either the full list or only the items flagged
 * interesting, selected by requiredType. The first access to utilityData creates the LiveData and
 * starts a fetch. fetchUtilityNotifications runs the request synchronously inside onDefault, and
 * on code 20006 or 401 it refreshes the token and retries once. publish sorts the result, caches
 * both lists on the main looper and posts the selected one. A single notification is fetched
 * separately and handed to a callback.
 */
package hu.peltafen.onkormanyzatom.view.utility_notifications

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.UtilityNotification
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.saveRefreshedToken
import retrofit2.Call
import retrofit2.HttpException

class UtilityNotificationsViewModel: ViewModel() {

    @Retention(AnnotationRetention.RUNTIME)
    private annotation class ItemType

    private var allItems: List<UtilityNotification>? = null
    private var affectedItems: List<UtilityNotification>? = null

    companion object {
        private const val ALL_ITEMS = 0
        private const val AFFECTED_ITEMS = 1
    }

    @ItemType
    private var requiredType: Int = 0
    /**
     * Lazy: the first read of utilityData, through getUtilities() or a type switch, triggers
     * fetchUtilityNotifications.
     */
    private val utilityData: MutableLiveData<Result<List<UtilityNotification>?>> by lazy {
        MutableLiveData<Result<List<UtilityNotification>?>>().also {
            fetchUtilityNotifications()
        }
    }

    fun getUtilities() = utilityData as LiveData<Result<List<UtilityNotification>?>>

    /**
     * If ALL_ITEMS is already selected nothing is reposted. Otherwise the cached list is posted,
     * or an empty list until publish delivers the fetch.
     */
    fun requireAll() {
        if (allItems == null) fetchUtilityNotifications()
        if (requiredType == ALL_ITEMS) return
        requiredType = ALL_ITEMS
        utilityData.value = Result.success(allItems ?: emptyList())
    }

    fun requireAffected() {
        if (affectedItems == null) fetchUtilityNotifications()
        if (requiredType == AFFECTED_ITEMS) return
        requiredType = AFFECTED_ITEMS
        utilityData.value = Result.success(affectedItems ?: emptyList())
    }

    fun fetchUtilityNotifications() {
        onDefault(this) {
            val call = Executor.utilityService.getUtilityNotifications()
            val requestResult = call.executeForResult()
            // Only HTTP failures yield an error with a code. A success, or a failure such as an
            // I/O exception, leaves ex null and is published unchanged.
            val ex = (requestResult.exceptionOrNull() as? HttpException)?.getError()
            if (ex == null) {
                publish(requestResult)
                return@onDefault
            }
            // For example, code 500 is published as a failure at once, while 401 or 20006 leads to
            // a token refresh.
            if (ex.code != 20006 && ex.code != 401) {
                publish(Result.failure(ex))
                return@onDefault
            }
            // Expired session: refresh the token, then retry the request once
            val refreshTokenRequest = Executor.authService.refreshToken(
                RefreshTokenParams(
                    getDeviceId(),
                    UserDBHelper.refreshToken ?: ""
                )
            ).executeForResult()
            if (refreshTokenRequest.isSuccess) {
                onUI {
                    refreshTokenUpdate(refreshTokenRequest)
                }
            }
            if (refreshTokenRequest.isFailure) {
                publish(Result.failure(ex))
            } else {
                // Retrofit allows a Call to be executed only once, so the retry runs a clone of
                // it.
                publish(call.clone().executeForResult())
            }
        }
    }

    /**
     * A thrown exception and a non-2xx response both become failures. A success may still carry a
     * null body.
     */
    private fun <T> Call<T>.executeForResult(): Result<T?> {
        val res = runCatching { execute() }.getOrElse { return Result.failure(it) }
        return if (!res.isSuccessful) {
            Result.failure(HttpException(res))
        } else {
            Result.success(res.body())
        }
    }

    private fun publish(res: Result<List<UtilityNotification>?>) {
        // A failure still replaces both caches with empty lists, while the failure itself is
        // posted to observers; a success posts the list of the selected type.
        val data = res.getOrNull() ?: emptyList()
        val sortedData = data.sortedWith(StartDateDescendingComparator())
        // The caches and the LiveData value are written on the main looper. requireAll and
        // requireAffected read and set the same state without posting.
        Handler(Looper.getMainLooper()).post {
            allItems = sortedData
            affectedItems = sortedData.filter { it.interesting }
            // map keeps a failure as it is, while a success is replaced by the cached list of the
            // currently selected type.
            utilityData.value = res.map { if (requiredType == AFFECTED_ITEMS) affectedItems else allItems }
        }
    }

    private fun refreshTokenUpdate(r: Result<BearerAuthData?>) = saveRefreshedToken(r.getOrNull())

    fun getPublicUtilityById(id: Long,listener: (Result<UtilityNotification>) -> Unit) {
        onDefault(this) {
            // The listener runs on the UI thread; an exception, HTTP error or null body reaches it
            // as a failure.
            val res = Executor.utilityService.getUtilityNotificationsBy(id).runCatching(Call<UtilityNotification>::execute)
                .mapCatching { if (it.isSuccessful) it.body()!! else throw HttpException(it) }
            onUI { listener(res) }
        }
    }
}
