/*
 * Retrofit endpoints for public utility sites and announcements. Each method returns an unexecuted
 * Call, so the caller chooses whether to execute it or enqueue it.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.UtilityMain
import hu.peltafen.onkormanyzatom.data.model.UtilityNotification
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface UtilityService {
    @GET("api/v2.4/public-utility-sites")
    fun getUtilities(): Call<List<UtilityMain>>

    @GET("api/v2.4/public-utility-announcements")
    fun getUtilityNotifications(): Call<List<UtilityNotification>>

    @GET("api/v2.4/public-utility-announcements/{id}")
    fun getUtilityNotificationsBy(@Path("id") id: Long): Call<UtilityNotification>
}
