/*
 * Declares the Retrofit calls to one RPC-style endpoint, mobile-ws/v2.4, plus a streaming file
 * download. Apart from downloadFile, every method POSTs to that same path with the same fixed
 * APPLATFORM and SGID headers and a MIGZ header passed in by the caller, so the server can tell
 * the operations apart only by the request body. Most methods take their parameters wrapped in
 * Rpc<...> and decode the result inside RpcResponse<...>, and each returns an unexecuted Call.
 * AdventureService and ApiServiceV2 fetch some of the same model types over REST paths.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.data.model.Information
import hu.peltafen.onkormanyzatom.data.model.MunicipalityData
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    /**
     * The deprecated methods carry an empty message, so Kotlin callers get a warning with no
     * replacement hint; the request itself is built exactly as for the other methods.
     */
    @kotlin.Deprecated(message = "")
    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Rpc<Any> leaves the parameter payload untyped, so whatever the caller puts inside is
     * serialized as given; the Boolean result arrives inside RpcResponse.
     */
    fun regEmailMessage(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<Boolean>>

    @kotlin.Deprecated(message = "")
    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * The body is typed Any rather than Rpc, so the caller must supply the complete request
     * envelope itself.
     */
    fun forgottenPassword(@Header("MIGZ") MIGZ: String, @Body params: Any): Call<RpcResponse<Boolean>>

    @kotlin.Deprecated(message = "")
    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Parameters are typed as ChangePassParams inside the Rpc wrapper, unlike the two calls above
     * that accept untyped payloads.
     */
    fun changePassword(@Header("MIGZ") MIGZ: String, @Body params: Rpc<ChangePassParams>): Call<RpcResponse<Boolean>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun voteModule(@Header("MIGZ") MIGZ: String, @Body params: Rpc<VoteParams>): Call<RpcResponse<Boolean>>

    @GET
    @Streaming
    fun downloadFile(@Url url: String): Call<ResponseBody>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * JSON variant of problem reporting; the overload below sends the same operation as multipart
     * so that an image can be attached.
     */
    fun reportProblem(@Header("MIGZ") MIGZ: String, @Body params: Rpc<ProblemParams>): Call<RpcResponse<Boolean>>

    @Multipart
    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Content-Type is left out because the multipart encoding sets its own content type with the
     * part boundary. Retrofit skips a null part, so passing a null image sends only the data part.
     */
    fun reportProblem(
        @Header("MIGZ") MIGZ: String,
        @Part data: MultipartBody.Part?,
        @Part image: MultipartBody.Part?
    ): Call<RpcResponse<Boolean>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Sends the same MIGZ header as the other methods; only the parameter name is lowercase.
     */
    fun connectProblem(@Header("MIGZ") migz: String, @Body data: Rpc<ConnectProblemParams>): Call<RpcResponse<Boolean>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getProblemCategories(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<List<ProblemCategory>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Takes coordinate parameters and decodes a Problems wrapper rather than a plain list, unlike
     * most list calls here.
     */
    fun getProblems(@Header("MIGZ") MIGZ: String, @Body params: Rpc<CoordParams>): Call<RpcResponse<Problems>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * GetByUserIdParams is reused as the lookup parameter for problems, articles, events,
     * questionnaires and city cards; these declarations differ only in the decoded response type.
     */
    fun getProblemById(@Header("MIGZ") MIGZ: String, @Body params: Rpc<GetByUserIdParams>): Call<RpcResponse<Problem>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * The updated user comes back as UserResponse inside the RPC envelope.
     */
    fun updateProfile(@Header("MIGZ") MIGZ: String, @Body params: Rpc<UpdateProfileParams>): Call<RpcResponse<UserResponse>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getMyEvents(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<List<Event>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * The reply is decoded as a list of events, the same shape getMyEvents returns.
     */
    fun setEventStatus(@Header("MIGZ") MIGZ: String, @Body params: Rpc<EventStatusParams>): Call<RpcResponse<List<Event>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getNotifications(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<List<Notification>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getInformation(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<List<Information>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Paging carries the page window; ArticleService.getAllArticles fetches the same Article type
     * over REST with explicit from and limit queries.
     */
    fun getAllArticles(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Paging>): Call<RpcResponse<List<Article>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * ApiServiceV2.getWeather decodes the same Weather type from a plain GET without the RPC
     * envelope.
     */
    fun getWeather(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<Weather>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getArticleById(@Header("MIGZ") MIGZ: String, @Body params: Rpc<GetByUserIdParams>): Call<RpcResponse<Article>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getEventById(@Header("MIGZ") MIGZ: String, @Body params: Rpc<GetByUserIdParams>): Call<RpcResponse<Event>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * QuestionsParams selects which questions come back; the answers are sent through
     * submitQuestionAnswers below.
     */
    fun getQuestions(@Header("MIGZ") MIGZ: String, @Body params: Rpc<QuestionsParams>): Call<RpcResponse<List<Question>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun submitQuestionAnswers(@Header("MIGZ") MIGZ: String, @Body params: Rpc<SendQuestionnaireParams>): Call<RpcResponse<Boolean>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getQuestionnaireById(
        @Header("MIGZ") MIGZ: String,
        @Body params: Rpc<GetByUserIdParams>
    ): Call<RpcResponse<Questionnaire>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getQuestionnaires(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<List<Questionnaire>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Unlike the setters that return a Boolean, this one decodes a NotificationResult from the
     * reply.
     */
    fun setNotifications(@Header("MIGZ") MIGZ: String,
                         @Body params: Rpc<NotificationsParams>
    ): Call<RpcResponse<NotificationResult>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getSelfGovernmentData(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<MunicipalityData>>

    @kotlin.Deprecated(message="")
    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * AdventureService.setAdventurePointCompleted marks a point completed through a PATCH path
     * instead.
     */
    fun completePoint(@Header("MIGZ") MIGZ: String, @Body params: Rpc<CompletedPointParams>): Call<RpcResponse<Boolean>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Sends StatsParams and gets back only a Boolean flag inside the envelope.
     */
    fun stat(@Header("MIGZ") MIGZ: String, @Body params: Rpc<StatsParams>): Call<RpcResponse<Boolean>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getCityCard(@Header("MIGZ") MIGZ: String, @Body params: Rpc<GetByUserIdParams>): Call<RpcResponse<CityCard>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getCityCards(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<List<CityCard>>>

    @kotlin.Deprecated(message="")
    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * AdventureService.getAdventures and getAdventurePoints return the same Adventure and Point
     * types over REST.
     */
    fun getAdventures(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<List<Adventure>>>

    @kotlin.Deprecated(message="")
    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getPoints(@Header("MIGZ") MIGZ: String, @Body params: Rpc<GetPointsParams>): Call<RpcResponse<List<Point>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getArticleCategories(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Any>): Call<RpcResponse<List<Article.Category>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * EventsParams filters the event list, while getMyEvents above takes an untyped payload.
     */
    fun getAllEvents(@Header("MIGZ") MIGZ: String, @Body params: Rpc<EventsParams>): Call<RpcResponse<List<Event>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * The body is typed Any like forgottenPassword, so the signature does not enforce an Rpc
     * envelope.
     */
    fun deleteNotification(@Header("MIGZ") MIGZ: String, @Body params: Any): Call<RpcResponse<Boolean>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    fun getAllPublications(@Header("MIGZ") MIGZ: String, @Body params: Rpc<Paging>): Call<RpcResponse<List<Publication>>>

    @POST("mobile-ws/v2.4")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 43"
    )
    /**
     * Galleries are paged by DatePaging, while articles and publications use Paging.
     */
    fun getGalleries(@Header("MIGZ") MIGZ: String, @Body params: Rpc<DatePaging>): Call<RpcResponse<List<Image>>>

}
