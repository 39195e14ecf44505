/*
 * Retrofit endpoints that fetch a page of publications, using the from and limit query parameters,
 * or fetch a single publication by its id in the path.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Publication
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PublicationService {

  @GET("api/v2.4/publications")
  fun getPublications(@Query("from") from: Long, @Query("limit") limit: Int): Call<List<Publication>>

  @GET("api/v2.4/publications/{id}")
  fun getPublicationBy(@Path("id") id: Long): Call<Publication>
}
