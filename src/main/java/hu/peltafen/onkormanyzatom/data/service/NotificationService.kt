/*
 * Declares Retrofit endpoints for notification history, fetching one notification, push token
 * registration, per-event notification status, and updating or deleting a notification. Each
 * method returns an unexecuted Call, so no request is sent until the caller runs execute or
 * enqueue on it.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Notification
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * Pages by the from and until query values. The limit defaults to 20 only for Kotlin callers,
     * and Retrofit leaves a null until out of the query string.
     */
    @GET("api/v2.4/notifications/history")
    fun getNotifications(@Query("from") from: Long,
                         @Query("limit") limit: Int = 20,
                         @Query("until") until: Long?): Call<List<Notification>>

    /**
     * Pages the same way as the history call, but against the guest history path.
     */
    @GET("api/v2.4/notifications/guest-history")
    fun getGuestNotifications(@Query("from") from: Long,
                              @Query("limit") limit: Int = 20,
                              @Query("until") until: Long?): Call<List<Notification>>

    @GET("api/v2.4/notifications/notification-states")
    fun getNotificationStates(): Call<Any>

    @PUT("api/v2.4/notifications/notification-states")
    fun changeNotificationStates(): Call<Any>

    /**
     * Retrofit substitutes the id argument into the {id} segment of the path.
     */
    @GET("api/v2.4/notifications/general/{id}")
    fun getNotificationBy(@Path("id") id: Long): Call<Notification>

    /**
     * The Body parameter is serialized by the configured converter to form the PUT body.
     */
    @PUT("api/v2.4/notifications/push-token")
    fun registerPushToken(@Body body: PushTokenParams): Call<Any>

    /**
     * Sends the given status for the event whose id fills the path.
     */
    @PUT("api/v2.4/events/{id}/notification")
    fun setEventStatus(@Path("id") id: Long, @Body body: NEventStatusParams): Call<Any>

    @PUT("api/v2.4/notifications/{id}")
    fun updateNotification(@Path("id") id: Long, @Body body: UpdateNotificationParams): Call<Any>

    @DELETE("api/v2.4/notifications/{id}")
    fun deleteNotification(@Path("id") id: Long): Call<Any>
}
