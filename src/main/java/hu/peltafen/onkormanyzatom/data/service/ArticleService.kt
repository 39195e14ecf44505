/*
 * Declares REST calls for articles, guest variants of the article list and detail, traffic
 * information and article categories, all under api/v2.4. The guest paths mirror the signed-in
 * ones with an extra guest segment, and traffic information is decoded into the same Article
 * model.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Article

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleService {

    /**
     * from and limit form the page window; Retrofit omits the categoryId query entirely when it is
     * null, so the request then carries no category filter.
     */
    @GET("api/v2.4/articles")
    fun getAllArticles(
        @Query("from") from: Long,
        @Query("limit") limit: Int,
        @Query("categoryId") categoryId: Int?
    ): Call<List<Article>>

    @GET("api/v2.4/articles/{id}")
    fun getArticleBy(@Path("id") id: Long): Call<Article>

    @GET("api/v2.4/articles/guest")
    fun getAllGuestArticles(
        @Query("from") from: Long,
        @Query("limit") limit: Int,
        @Query("categoryId") categoryId: Int?
    ): Call<List<Article>>

    @GET("api/v2.4/articles/{id}/guest")
    fun getGuestArticleBy(@Path("id") id: Long): Call<Article>

    @GET("api/v2.4/traffic-informations")
    fun getAllTrafficInfo(@Query("from") from: Long, @Query("limit") limit: Int): Call<List<Article>>

    @GET("api/v2.4/traffic-informations/{id}")
    fun getTrafficInfoBy(@Path("id") id: Long): Call<Article>

    @GET("api/v2.4/articles/categories")
    fun getArticleCategories(): Call<List<Article.Category>>

    /**
     * Call<Void> means only the HTTP status matters and no response body is decoded.
     */
    @PUT("api/v2.4/articles/{id}")
    fun updateViewedProperty(@Path("id") id: Long, @Body body: UpdateViewdProperty): Call<Void>
}
