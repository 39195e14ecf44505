/*
 * Retrofit declarations of the version 2.4 problems endpoints, which read categories and problem
 * lists and post a new report. Each method returns a Call that sends nothing until it is executed
 * or enqueued.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProblemService {

    @GET("api/v2.4/problems/categories")
    fun getProblemCategories(): Call<List<ProblemCategory>>

    /**
     * The id is substituted into the {id} path segment.
     */
    @GET("api/v2.4/problems/{id}")
    fun getProblemBy(@Path("id") id: Long): Call<Problem>

    @GET("api/v2.4/problems/sent")
    fun getProblemsSent(): Call<List<Problem>>

    @GET("api/v2.4/problems/solved")
    fun getProblemsSolved(): Call<List<Problem>>

    /**
     * Coordinates are sent as latitude and longitude query parameters.
     */
    @GET("api/v2.4/problems/around-me")
    fun getProblemsNearby(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Call<List<Problem>>

    /**
     * Multipart upload of one data part plus any number of image parts. The response body is not
     * read.
     */
    @Multipart
    @POST("api/v2.4/problems/report")
    fun reportProblem(@Part data: MultipartBody.Part, @Part image: List<MultipartBody.Part>): Call<Void>

}
