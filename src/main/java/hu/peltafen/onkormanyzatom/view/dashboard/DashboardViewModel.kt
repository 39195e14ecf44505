package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.database.WeatherDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.UpdateNotificationParams
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call

/**
 * Activity-scoped data of the dashboard and the notifications screen: the dashboard's notification
 * cards, the weather, the paged notification history, and the read and delete state of single
 * notifications. Logged-in users get their own history, guests the guest history.
 */
class DashboardViewModel : ViewModel() {

    private val pagingConfig = DatePagingConfig<Notification>(extractor = Notification::sent)

    private val notificationsHolder = lazy {
        MutableLiveData<List<Notification>>().also { fetchNotifications() }
    }

    /**
     * The notifications screen's list. The first read starts the first page fetch.
     */
    val notifications: MutableLiveData<List<Notification>> by notificationsHolder

    val hasMoreItems
        get() = pagingConfig.hasMoreItems

    private val dashboardNotificationsHolder = lazy {
        MutableLiveData<List<Notification>>().also { fetchDashboardData() }
    }

    /**
     * The dashboard's cards, newest first. The first read loads the whole dashboard.
     */
    val dashboardNotifications: MutableLiveData<List<Notification>> by dashboardNotificationsHolder

    val weather: MutableLiveData<Weather> by lazy { MutableLiveData<Weather>() }

    /**
     * Reloads the cards, the weather (only when the weather module is configured) and the stored
     * user data.
     */
    fun fetchDashboardData() {
        onDefault {
            refreshDashboardNotifications()
            if (ConfigDBHelper.modules.any { it.id == MenuModule.WEATHER.id }) {
                refreshWeather()
            }
            refreshUserData()
        }
    }

    /**
     * A failed request posts an empty list, so observers always get a list.
     */
    suspend fun refreshDashboardNotifications() {
        executeUserRequest(historyCall(DatePagingConfig<Notification>(extractor = Notification::sent))) { result ->
            dashboardNotifications.postValue(
                result.getOrNull()?.sortedWith(compareByDescending(Notification::sent)) ?: ArrayList()
            )
        }
    }

    /**
     * The received weather is posted and stored; a failure leaves the last value shown.
     */
    suspend fun refreshWeather() {
        executeUserRequest(Executor.apiServiceV2.getWeather()) { result ->
            result.getOrNull()?.let { weather ->
                this.weather.postValue(weather)
                WeatherDBHelper.updateWeather(weather)
            }
        }
    }

    private suspend fun refreshUserData() {
        if (!UserDBHelper.hasUserData) return
        executeUserRequest(Executor.userService.getUserData()) { result ->
            result.getOrNull()?.let { UserDBHelper.updateUserData(it) }
        }
    }

    fun fetchNotifications() {
        onDefault { loadNotifications(false) }
    }

    fun reset() {
        pagingConfig.reset()
        onDefault { loadNotifications(true) }
    }

    /**
     * A page is appended to the list, or replaces it after a reset. A failure posts the current
     * list again, so the screen stops loading.
     */
    private suspend fun loadNotifications(reset: Boolean) {
        executeUserRequest(historyCall(pagingConfig)) { result ->
            val current = if (reset) emptyList() else notifications.value.orEmpty()
            val page = result.getOrNull()
            if (page != null) {
                pagingConfig.onUpdate(page)
                notifications.postValue(current + page)
            } else {
                notifications.postValue(current)
            }
        }
    }

    private fun historyCall(paging: DatePagingConfig<Notification>): Call<List<Notification>> =
        if (UserDBHelper.isLoggedIn) {
            Executor.notificationService.getNotifications(paging.key, paging.limit, null)
        } else {
            Executor.notificationService.getGuestNotifications(paging.key, paging.limit, null)
        }

    /**
     * Hands a general notification to the listener on the UI thread; nothing happens on failure.
     */
    fun getNotificationBy(id: Long, listener: (Notification) -> Unit) {
        onDefault {
            var notification: Notification? = null
            executeUserRequest(Executor.notificationService.getNotificationBy(id)) { notification = it.getOrNull() }
            notification?.let { onUI { listener(it) } }
        }
    }

    /**
     * Marks the notification read in both lists; a logged-in user's read state is also sent to
     * the server.
     */
    fun updateNotification(id: Long) {
        onDefault {
            if (UserDBHelper.isLoggedIn) {
                executeUserRequest(
                    Executor.notificationService.updateNotification(id, UpdateNotificationParams(true))
                ) {}
            }
            if (dashboardNotificationsHolder.isInitialized()) markViewed(dashboardNotifications, id)
            if (notificationsHolder.isInitialized()) markViewed(notifications, id)
        }
    }

    private fun markViewed(liveData: MutableLiveData<List<Notification>>, id: Long) {
        val list = liveData.value ?: return
        if (list.none { it.id == id && !it.viewed }) return
        liveData.postValue(list.map { if (it.id == id) it.copy(viewed = true) else it })
    }

    /**
     * Removes the card. For a logged-in user it is deleted on the server first and removed only
     * when that succeeds.
     */
    fun deleteNotification(item: Notification) {
        onDefault {
            if (UserDBHelper.isLoggedIn) {
                executeUserRequest(Executor.notificationService.deleteNotification(item.id)) { result ->
                    if (result.isSuccess) removeNotification(item)
                }
            } else {
                removeNotification(item)
            }
        }
    }

    private fun removeNotification(item: Notification) {
        dashboardNotifications.value?.let { list -> dashboardNotifications.postValue(list.filter { it.id != item.id }) }
        if (notificationsHolder.isInitialized()) {
            notifications.value?.let { list -> notifications.postValue(list.filter { it.id != item.id }) }
        }
    }
}
