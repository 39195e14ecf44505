/*
 * Declares the Retrofit REST endpoints for adventures, their points and tasks, and educational
 * trails, all under api/v2.4. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. The Long argument fills the {id} path segment, and the PATCH calls that
 * mark something completed send no body and read the reply as an untyped Any.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface AdventureService {

    @GET("api/v2.4/adventures")
    fun getAdventures(): Call<List<Adventure>>

    @GET("api/v2.4/educational-trail")
    fun getEducationTrail(@Query("qrCode") qr: String): Call<EducationTrail>

    @GET("api/v2.4/educational-trail/all/{id}")
    fun getAllEducationTrail(@Path("id") adventureId: Long): Call<List<EducationTrail>>

    @GET("api/v2.4/adventures/{id}/points")
    fun getAdventurePoints(@Path("id") adventureId: Long): Call<List<Point>>

    @PATCH("api/v2.4/adventures/points/{id}/completed")
    fun setAdventurePointCompleted(@Path("id") pointId: Long): Call<Any>

    @PATCH("api/v2.4/adventures/{id}/completed")
    fun setAdventureCompleted(@Path("id") pointId: Long): Call<Any>

    @PATCH("api/v2.4/adventures/tasks/{id}/completed")
    fun setAdventurePointTaskCompleted(@Path("id") pointId: Long): Call<Any>
}
