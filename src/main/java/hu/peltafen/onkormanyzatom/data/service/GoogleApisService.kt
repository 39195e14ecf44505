/*
 * Retrofit endpoints for the YouTube Data API v3, listing a channel's videos through search and a
 * playlist's items. Each request is paged by pageToken and capped by maxResults. Both send JSON
 * Accept and Content-Type headers and return calls typed to the matching YoutubeResponse item
 * type.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubePlaylistItem
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeResponse
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeSearchItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface GoogleApisService {
    @GET("youtube/v3/search")
    @Headers("Accept: application/json",
        "Content-Type: application/json")
    /**
     * The part value is marked encoded, so Retrofit sends it without URL-encoding it again. Search
     * results are sorted by the given order value.
     */
    fun getYoutubeChannel(
        @Query("key") apiKey: String,
        @Query("channelId") channelId: String,
        @Query("part", encoded = true) videoPart: String,
        @Query("order") videoOrder: String,
        @Query("maxResults") maxResults: Int,
        @Query("pageToken") nextPageToken: String): Call<YoutubeResponse<YoutubeSearchItem>>

    @GET("youtube/v3/playlistItems")
    @Headers("Accept: application/json",
        "Content-Type: application/json")
    fun getYoutubePlaylist(
        @Query("key") apiKey: String,
        @Query("playlistId") playlistId: String,
        @Query("part", encoded = true) videoPart: String,
        @Query("maxResults") maxResults: Int,
        @Query("pageToken") nextPageToken: String): Call<YoutubeResponse<YoutubePlaylistItem>>
}
