/*
 * Retrofit interface for smart-map items. Each method returns an unexecuted Call that fetches
 * either all items or one item by id, with guest-items endpoints alongside the regular ones.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.CityCard
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SmartMapService {

    @GET("api/v2.4/smart-map/items/{id}")
    fun getSmartMapItemBy(@Path("id") id: Long): Call<CityCard>

    @GET("api/v2.4/smart-map/items")
    fun getSmartMapItems(): Call<List<CityCard>>

    @GET("api/v2.4/smart-map/guest-items/{id}")
    fun getGuestSmartMapItemBy(@Path("id") id: Long): Call<CityCard>

    @GET("api/v2.4/smart-map/guest-items")
    fun getGuestSmartMapItems(): Call<List<CityCard>>

}
