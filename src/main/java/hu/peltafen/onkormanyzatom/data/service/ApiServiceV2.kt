/*
 * Declares REST GET calls under api/v2.4 for the base config, the city boundary as a list of map
 * positions, per-user module badges and weather, each decoded straight into its model without an
 * RPC envelope.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.ConfigData
import hu.peltafen.onkormanyzatom.data.model.MapPosition
import hu.peltafen.onkormanyzatom.data.model.Weather

import retrofit2.Call
import retrofit2.http.GET

interface ApiServiceV2 {

    @GET("api/v2.4/config/base")
    fun getConfig(): Call<ConfigData>

    @GET("api/v2.4/config/city-boundary")
    fun getCityBoundary(): Call<List<MapPosition>>

    @GET("api/v2.4/config/user-specific")
    fun getModuleBadges(): Call<BadgeVisibilities>

    @GET("api/v2.4/weather")
    fun getWeather(): Call<Weather>
}
