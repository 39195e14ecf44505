/*
 * Retrofit endpoints for listing galleries and for fetching a page of gallery images. limit and
 * galleryId are nullable, and Retrofit leaves out a query parameter whose value is null.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.data.model.Images
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GalleryService {
    @GET("api/v2.4/galleries")
    fun getGalleries(): Call<List<Gallery>>

    @GET("api/v2.4/galleries/images")
    fun getGalleryImages(@Query("page") from: Int,
                         @Query("limit") limit: Int?,
                         @Query("galleryId") categoryId: Long?): Call<Images>

}
