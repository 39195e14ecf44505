/*
 * Declares one Retrofit GET that fetches polygon data for a city id and returns the response body
 * unparsed.
 */
package hu.peltafen.onkormanyzatom.data.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface OsmService {

    @GET("/get_geojson.py")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getPolygons(@Query("id") cityId: String): Call<ResponseBody>
}
