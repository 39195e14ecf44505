/*
 * Retrofit endpoints that fetch pages of YouTube videos, one for private videos and one for public
 * ones. Both send limit and from as query parameters and return an unexecuted Call.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeVideoService {

    @GET("api/v2.4/youtube/private-videos")
    fun getYoutubePrivateVideos(
        @Query("limit") limit: Int,
        @Query("from") from: Long
    ): Call<List<YoutubeVideo>>

    @GET("api/v2.4/youtube/videos")
    fun getYoutubeVideos(
        @Query("limit") limit: Int,
        @Query("from") from: Long
    ): Call<List<YoutubeVideo>>
}
