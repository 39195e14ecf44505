/*
 * Manages Firebase Cloud Messaging for the app: it fetches the device push token and registers it
 * with the backend, keeps topic subscriptions in line with the saved notification settings, and
 * builds the Android notification channels. Network and Firebase calls run in coroutines launched
 * from this object's own scope, where each blocking call is awaited off the calling thread.
 * Optional callbacks are handed to onUI once the work finishes. A 401 from token registration
 * triggers a single bearer token refresh followed by one retry.
 */
package hu.peltafen.onkormanyzatom.data.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.Database
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.PushTokenParams
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.onIO
import hu.peltafen.onkormanyzatom.util.onUI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

object MessagingManager : CoroutineScope {

    private const val TAG = "MessagingManager"
    /**
     * Because this is a SupervisorJob, one failed launched coroutine does not cancel the other
     * subscription or registration coroutines sharing the scope.
     */
    private val job = SupervisorJob()

    /**
     * Every coroutine started from this object runs on Dispatchers.Default under the shared job,
     * so the blocking Tasks.await calls stay off the calling thread.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Default

    /**
     * Runtime-retained marker annotations on String parameters, showing which constant group a
     * caller is expected to pass.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TopicName

    @Retention(AnnotationRetention.RUNTIME)
    annotation class MessageType

    /**
     * Each development topic is its base name with "-dev" appended. The settings-driven methods
     * below only touch the base topics.
     */
    const val TOPIC_PUBLICATIONS = "publications"
    /**
     * The value is "publications-dev".
     */
    const val TOPIC_PUBLICATIONS_DEV = "${TOPIC_PUBLICATIONS}-dev"

    const val TOPIC_QUESTIONNAIRES = "questionnaires"

    const val TOPIC_PROBLEMS = "problems"

    const val TOPIC_TRAFFIC = "trafficInfo"
    const val TOPIC_TRAFFIC_DEV = "${TOPIC_TRAFFIC}-dev"

    const val TOPIC_EVENTS = "events"
    const val TOPIC_EVENTS_DEV = "${TOPIC_EVENTS}-dev"

    const val TOPIC_ARTICLES = "articles"
    const val TOPIC_ARTICLES_DEV = "${TOPIC_ARTICLES}-dev"

    const val TOPIC_QUESTIONNAIRES_DEV = "${TOPIC_QUESTIONNAIRES}-dev"

    const val TOPIC_PROBLEMS_DEV = "${TOPIC_PROBLEMS}-dev"

    const val TOPIC_EVERYONE = "everyone"
    const val TOPIC_EVERYONE_DEV = "${TOPIC_EVERYONE}-dev"

    const val MESSAGE_PUBLIC_UTILITY = "publicUtilityAnnouncement"
    /**
     * Shares its string value with TOPIC_TRAFFIC. The settings code uses this group as channel
     * types rather than topic names.
     */
    const val MESSAGE_TRAFFIC = "trafficInfo"
    const val MESSAGE_PUBLICATION = "publication"
    const val MESSAGE_QUESTION = "questionnaire"
    const val MESSAGE_PROBLEM = "problem"
    const val MESSAGE_EVENT = "event"
    const val MESSAGE_ARTICLES = "article"
    const val MESSAGE_NORMAL = "general"
    const val MESSAGE_RADIO = "radio"

    /**
     * Initializes Firebase, then fetches the token in a child coroutine and registers it when that
     * succeeds. A failed token fetch is swallowed by runCatching.
     */
    fun registration(context: Context, idComplete: (() -> Unit)? = null) {
        FirebaseApp.initializeApp(context)

        launch {
            val deferred = async {
                runCatching {
                    val task = FirebaseMessaging.getInstance().token
                    // Tasks.await blocks this Default thread until Firebase returns the token, or
                    // throws if the task fails.
                    Tasks.await(task)
                }.onSuccess {
                    registerToken(context, it)
                }
            }
            // The callback runs after the fetch finishes whether it succeeded or failed, so it
            // signals completion, not success.
            idComplete?.let {
                deferred.join()
                onUI {
                    it.invoke()
                }
            }
        }
    }

    /**
     * Initializes the database on demand because this can be reached before the rest of the app
     * has set it up.
     */
    fun registerToken(context: Context, pushToken: String) {
        if (!Database.isInitialized()) {
            Database.initDatabase(context)
        }
        // Without stored user data there are no credentials, so nothing is sent.
        if (UserDBHelper.hasUserData) {
            launch(Dispatchers.Default) {
                val data = PushTokenParams(pushToken)
                runCatching {
                    Executor.notificationService.registerPushToken(data).execute()
                }.onSuccess {
                    if (!it.isSuccessful) {
                        when (it.code()) {
                            // Only a 401 is handled: the bearer data is refreshed, and if that
                            // works the same request is sent once more. The retry's outcome and
                            // any other error code are ignored.
                            401 -> {
                                if (refreshToken()) {
                                    runCatching {
                                        Executor.notificationService.registerPushToken(data).execute()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Renews the bearer auth data; returns true when the server accepted the refresh token
    suspend fun refreshToken(): Boolean {
        // Reads the stored auth data through onIO, then sends the device id together with the
        // stored refresh token. An exception during the call becomes null, so it returns false
        // instead of throwing.
        return withContext(Dispatchers.Default) {
            val authData = onIO {
                UserDBHelper.bearerAuthData
            }
            val response = runCatching {
                val params = RefreshTokenParams(
                    deviceId,
                    authData.refreshToken
                )
                Executor.authService.refreshToken(params).execute()
            }.getOrNull()
            // Only a successful response leads to UserDBHelper.onTokenRefreshed being handed the
            // response body, which stores the new credentials.
            if (response != null && response.isSuccessful) {
                onIO {
                    UserDBHelper.onTokenRefreshed(response.body()!!)
                }
                return@withContext true
            }
            return@withContext false
        }
    }

    /**
     * The work runs in async so that, when there is a listener, it can be given the Boolean
     * result. With no listener the change is still made but nobody is told the result.
     */
    fun changeSubscription(@TopicName topic: String, subscribe: Boolean, listener: ((Boolean) -> Unit)? = null) {
        launch {
            val deferred = async {
                if (subscribe) {
                    subscribeToTopic(topic)
                } else {
                    unsubscribeFromTopic(topic)
                }
            }
            listener?.let {
                val result = deferred.await()
                onUI {
                    it.invoke(result)
                }
            }
        }
    }

    /**
     * Returns false on any failure and records the exception to Crashlytics, so callers get a
     * plain success flag and nothing is thrown.
     */
    private fun subscribeToTopic(@TopicName topic: String): Boolean {
        return runCatching {
            val task = FirebaseMessaging.getInstance().subscribeToTopic(topic)
            Tasks.await(task)
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }.isSuccess
    }

    private fun unsubscribeFromTopic(@TopicName topic: String): Boolean {
        return runCatching {
            val task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            Tasks.await(task)
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }.isSuccess
    }

    /**
     * Each call launches its own coroutine, so the seven subscriptions run concurrently and may
     * finish in any order. The everyone topic is always subscribed, and the other six follow their
     * settings; for example, articles = false unsubscribes from "articles".
     */
    fun runNotificationSubscriptions(context: Context) {
        val settings = NotificationPreferences.getNotificationSettings(context)
        changeSubscription(TOPIC_EVERYONE, true)

        changeSubscription(TOPIC_ARTICLES, settings.articles)
        changeSubscription(TOPIC_EVENTS, settings.events)
        changeSubscription(TOPIC_PROBLEMS, settings.problems)
        changeSubscription(TOPIC_QUESTIONNAIRES, settings.questionnaires)
        changeSubscription(TOPIC_PUBLICATIONS, settings.publications)
        changeSubscription(TOPIC_TRAFFIC, settings.traffic)
    }

    /**
     * Unsubscribes the same seven base topics, regardless of the stored settings.
     */
    fun runNotificationUnSubscriptions(context: Context) {
        NotificationPreferences.getNotificationSettings(context)
        changeSubscription(TOPIC_EVERYONE, false)

        changeSubscription(TOPIC_ARTICLES, false)
        changeSubscription(TOPIC_EVENTS, false)
        changeSubscription(TOPIC_PROBLEMS, false)
        changeSubscription(TOPIC_QUESTIONNAIRES, false)
        changeSubscription(TOPIC_PUBLICATIONS, false)
        changeSubscription(TOPIC_TRAFFIC, false)
    }

    /**
     * Builds six channels and registers them in one call. Traffic, publication and public utility
     * types get no channel of their own here.
     */
    fun createNotificationChannels(context: Context) {
        val channels = listOf(
            createNotificationChannel(context, MESSAGE_NORMAL),
            createNotificationChannel(context, MESSAGE_ARTICLES),
            createNotificationChannel(context, MESSAGE_EVENT),
            createNotificationChannel(context, MESSAGE_QUESTION),
            createNotificationChannel(context, MESSAGE_PROBLEM),
            createNotificationChannel(context, MESSAGE_RADIO)
        )
        NotificationManagerCompat.from(context).createNotificationChannels(channels)
    }

    fun createNotificationChannel(context: Context, @MessageType type: String?): NotificationChannel {
        // Each type maps to a channel id and name from string resources. A null or unmatched type,
        // such as MESSAGE_TRAFFIC, falls back to the normal channel, so the returned channel is
        // never null.
        val (id, name) = when (type) {
            MESSAGE_QUESTION -> Pair(
                context.getString(R.string.notification_questionnaires),
                context.getString(R.string.notification_questionnaires_name)
            )

            MESSAGE_ARTICLES -> Pair(
                context.getString(R.string.notification_news),
                context.getString(R.string.notification_news_name)
            )

            MESSAGE_PROBLEM -> Pair(
                context.getString(R.string.notification_problems),
                context.getString(R.string.notification_problems_name)
            )

            MESSAGE_NORMAL -> Pair(
                context.getString(R.string.notification_normal_channel),
                context.getString(R.string.notification_normal_channel_name)
            )

            MESSAGE_EVENT -> Pair(
                context.getString(R.string.notification_events),
                context.getString(R.string.notification_events_name)
            )

            MESSAGE_RADIO -> Pair(
                context.getString(R.string.notification_radio),
                context.getString(R.string.notification_radio_name)
            )

            else -> Pair(
                context.getString(R.string.notification_normal_channel),
                context.getString(R.string.notification_normal_channel_name)
            )
        }

        // Every channel built here uses the default importance, whatever its type.
        return NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
    }
}
