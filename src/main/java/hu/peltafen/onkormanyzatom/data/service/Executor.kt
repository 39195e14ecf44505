/*
 * Builds one OkHttpClient with a 50 MiB disk cache and three interceptors, then creates Retrofit
 * services on it against three base URLs: the portal, the Google APIs host and the OSM host. The
 * portal services share one Retrofit with plain Gson, except questionnaireService, which gets its
 * own Retrofit whose Gson reads Questionnaire through QuestionnaireDeserializer. All fields are
 * lateinit with private setters, so only setup assigns them, and reading any of them before setup
 * throws UninitializedPropertyAccessException.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Holds the one HTTP client and the Retrofit services. [setup] runs once from the application's
 * onCreate, before any service is used. The base URLs are the BuildConfig values unless the system
 * properties portal.base_url, portal.google_apis_base_url or portal.osm_base_url name others.
 */
object Executor {

    lateinit var client: OkHttpClient
        private set

    lateinit var apiService: ApiService
        private set
    lateinit var apiServiceV2: ApiServiceV2
        private set
    lateinit var authService: AuthService
        private set
    lateinit var userService: UserService
        private set
    lateinit var notificationService: NotificationService
        private set
    lateinit var problemService: ProblemService
        private set
    /** Reads single questionnaires with [QuestionnaireDeserializer]. */
    lateinit var questionnaireService: QuestionnaireService
        private set
    /** Reads the questionnaire lists with plain Gson. */
    lateinit var questionnaireListService: QuestionnaireService
        private set
    lateinit var articleService: ArticleService
        private set
    lateinit var galleryService: GalleryService
        private set
    lateinit var publicationService: PublicationService
        private set
    lateinit var cityCardService: CityCardService
        private set
    lateinit var utilityService: UtilityService
        private set
    lateinit var smartMapService: SmartMapService
        private set
    lateinit var representativeService: RepresentativeMapService
        private set
    lateinit var adventuresService: AdventureService
        private set
    lateinit var youtubeVideoService: YoutubeVideoService
        private set
    lateinit var informationService: InformationService
        private set
    lateinit var helpYouService: HelpYouService
        private set
    lateinit var googleApisService: GoogleApisService
        private set
    lateinit var osmService: OsmService
        private set

    /**
     * Kotlin callers see these as getAuthService() and so on; on the JVM they are renamed with
     * JvmName because the property getters already hold the names getAuthService,
     * getNotificationService and getCityCardService.
     */
    @JvmName("authServiceCall") fun getAuthService() = authService
    @JvmName("notificationServiceCall") fun getNotificationService() = notificationService
    @JvmName("cityCardServiceCall") fun getCityCardService() = cityCardService

    fun setup(context: Context) {
        // The system property overrides the BuildConfig value; this one baseUrl gives
        // TokenInterceptor its host and backs both portal Retrofits, so they always point at the
        // same server.
        val baseUrl = System.getProperty("portal.base_url", BuildConfig.base_url)
        // Built before any Retrofit because retrofit() reads this field. Interceptors run in the
        // order added: TokenInterceptor, DefaultHeaderInterceptor, then CrashlyticsInterceptor;
        // the cache holds up to 50L * 1024 * 1024 = 52,428,800 bytes under cacheDir/http.
        client = OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "http"), 50L * 1024 * 1024))
            .addInterceptor(TokenInterceptor(baseUrl.toHttpUrl().host))
            .addInterceptor(DefaultHeaderInterceptor())
            .addInterceptor(CrashlyticsInterceptor())
            .build()

        val gson = Gson()
        // Kept apart from gson, so the custom Questionnaire adapter affects only
        // questionnaireService and no other service's parsing.
        val questionnaireGson = GsonBuilder()
            .registerTypeAdapter(Questionnaire::class.java, QuestionnaireDeserializer())
            .create()

        // One Retrofit instance backs every service created below, so they share client, base URL
        // and converter.
        val portal = retrofit(baseUrl, gson)
        apiService = portal.create(ApiService::class.java)
        apiServiceV2 = portal.create(ApiServiceV2::class.java)
        authService = portal.create(AuthService::class.java)
        userService = portal.create(UserService::class.java)
        notificationService = portal.create(NotificationService::class.java)
        problemService = portal.create(ProblemService::class.java)
        questionnaireListService = portal.create(QuestionnaireService::class.java)
        articleService = portal.create(ArticleService::class.java)
        galleryService = portal.create(GalleryService::class.java)
        publicationService = portal.create(PublicationService::class.java)
        cityCardService = portal.create(CityCardService::class.java)
        utilityService = portal.create(UtilityService::class.java)
        smartMapService = portal.create(SmartMapService::class.java)
        representativeService = portal.create(RepresentativeMapService::class.java)
        adventuresService = portal.create(AdventureService::class.java)
        youtubeVideoService = portal.create(YoutubeVideoService::class.java)
        informationService = portal.create(InformationService::class.java)
        helpYouService = portal.create(HelpYouService::class.java)

        questionnaireService = retrofit(baseUrl, questionnaireGson)
            .create(QuestionnaireService::class.java)

        // The Google APIs and OSM services each have a base URL overridable by its own system
        // property, yet use the shared client, so their calls pass through the same interceptors
        // and cache.
        googleApisService = retrofit(System.getProperty("portal.google_apis_base_url", BuildConfig.google_apis_base_url), gson)
            .create(GoogleApisService::class.java)
        osmService = retrofit(System.getProperty("portal.osm_base_url", BuildConfig.osm_base_url), gson)
            .create(OsmService::class.java)
    }

    /**
     * Retrofit requires the base URL to end in a slash; otherwise baseUrl throws
     * IllegalArgumentException during setup.
     */
    private fun retrofit(baseUrl: String, gson: Gson) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
