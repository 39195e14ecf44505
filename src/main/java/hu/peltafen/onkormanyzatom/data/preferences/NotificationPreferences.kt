/*
 * Stores the user's notification switches and one-time prompt flags as booleans in one private
 * SharedPreferences file, and every read falls back to true when its key has never been written.
 * The single-key getters and setters each touch one key. NotificationSettings bundles the six
 * notification switches so they can be read as one snapshot and written back in a single edit, and
 * changeNotificationSettings does a read-modify-write through that snapshot. onLogin re-arms only
 * the four prompt flags, while logout puts all ten keys back to true.
 */
package hu.peltafen.onkormanyzatom.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object NotificationPreferences {
    /**
     * The name of the stored preferences file; renaming it leaves earlier values behind, and every
     * getter would then read its default of true.
     */
    private const val PREFERENCES_NAME = "notifications_preferences"

    /**
     * These key strings are persisted on disk, so changing one silently discards the user's saved
     * choice for that category.
     */
    private const val EVENTS_NOTIFICATION = "events_notification"
    private const val ARTICLES_NOTIFICATION = "articles_notification"
    private const val QUESTIONNAIRES_NOTIFICATION = "questionnaires_notification"
    private const val PROBLEMS_NOTIFICATION = "problems_notification"
    private const val PUBLICATIONS_NOTIFICATION = "publications_notification"
    private const val TRAFFIC_NOTIFICATION = "traffic_notification"

    /**
     * Flags for prompts and tutorials: true means the prompt is still due, and callers presumably
     * set it to false once it has been shown.
     */
    private const val SHOULD_SHOW_PROBLEMS_TUTORIAL = "should_show_problems_tutorial"
    private const val SHOULD_SHOW_MUNICIPALITY_TV_WARNING = "should_show_municipality_tv_warning"
    private const val SHOULD_SHOW_PHONE_NUMBER_DIALOG = "should_show_phone_number_dialog"
    private const val SHOULD_SHOW_ADVENTURER_TUTORIAL = "should_show_adventurer_tutorial"

    /**
     * Mode 0 is Context.MODE_PRIVATE. Android caches the instance per file name, so opening it on
     * every call does not reload the file each time.
     */
    private fun prefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, 0)
    }

    fun getEventsNotification(context: Context): Boolean {
        // Defaulting to true means a fresh install or cleared data reports every notification
        // category as enabled.
        return prefs(context).getBoolean(EVENTS_NOTIFICATION, true)
    }

    fun setEventsNotification(context: Context, value: Boolean) {
        // The androidx edit extension applies the change by default, so it is visible to reads at
        // once and is written to disk in the background.
        prefs(context).edit {
            putBoolean(EVENTS_NOTIFICATION, value)
        }
    }

    fun getArticlesNotification(context: Context): Boolean {
        return prefs(context).getBoolean(ARTICLES_NOTIFICATION, true)
    }

    fun setArticlesNotification(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(ARTICLES_NOTIFICATION, value)
        }
    }

    fun getQuestionnairesNotification(context: Context): Boolean {
        return prefs(context).getBoolean(QUESTIONNAIRES_NOTIFICATION, true)
    }

    fun setQuestionnairesNotification(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(QUESTIONNAIRES_NOTIFICATION, value)
        }
    }

    fun getProblemsNotification(context: Context): Boolean {
        return prefs(context).getBoolean(PROBLEMS_NOTIFICATION, true)
    }

    fun setProblemsNotification(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(PROBLEMS_NOTIFICATION, value)
        }
    }

    fun getPublicationsNotification(context: Context): Boolean {
        return prefs(context).getBoolean(PUBLICATIONS_NOTIFICATION, true)
    }

    fun setPublicationsNotification(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(PUBLICATIONS_NOTIFICATION, value)
        }
    }

    fun getTrafficNotification(context: Context): Boolean {
        return prefs(context).getBoolean(TRAFFIC_NOTIFICATION, true)
    }

    fun setTrafficNotification(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(TRAFFIC_NOTIFICATION, value)
        }
    }

    /**
     * Same default-true pattern: a prompt shows until something explicitly stores false.
     */
    fun shouldShowProblemsTutorial(context: Context): Boolean {
        return prefs(context).getBoolean(SHOULD_SHOW_PROBLEMS_TUTORIAL, true)
    }

    fun setShouldShowProblemsTutorial(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(SHOULD_SHOW_PROBLEMS_TUTORIAL, value)
        }
    }

    fun shouldShowMunicipalityTvWarning(context: Context): Boolean {
        return prefs(context).getBoolean(SHOULD_SHOW_MUNICIPALITY_TV_WARNING, true)
    }

    fun setShouldShowMunicipalityTvWarning(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(SHOULD_SHOW_MUNICIPALITY_TV_WARNING, value)
        }
    }

    fun shouldShowPhoneNumberDialog(context: Context): Boolean {
        return prefs(context).getBoolean(SHOULD_SHOW_PHONE_NUMBER_DIALOG, true)
    }

    fun setShouldShowPhoneNumberDialog(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(SHOULD_SHOW_PHONE_NUMBER_DIALOG, value)
        }
    }

    fun shouldShowAdventurerTutorial(context: Context): Boolean {
        return prefs(context).getBoolean(SHOULD_SHOW_ADVENTURER_TUTORIAL, true)
    }

    fun setShouldShowAdventurerTutorial(context: Context, value: Boolean) {
        prefs(context).edit {
            putBoolean(SHOULD_SHOW_ADVENTURER_TUTORIAL, value)
        }
    }

    /**
     * Each field comes from its own getter, so unset keys become true in the snapshot.
     */
    fun getNotificationSettings(context: Context): NotificationSettings {
        return NotificationSettings(
            articles = getArticlesNotification(context),
            events = getEventsNotification(context),
            questionnaires = getQuestionnairesNotification(context),
            problems = getProblemsNotification(context),
            publications = getPublicationsNotification(context),
            traffic = getTrafficNotification(context)
        )
    }

    /**
     * Arguments are positional, and articles lands in the parameter named news, so the order here
     * must match the overload below.
     */
    fun setNotificationSettings(context: Context, notifications: NotificationSettings) {
        setNotificationSettings(
            context,
            notifications.articles,
            notifications.events,
            notifications.questionnaires,
            notifications.problems,
            notifications.publications,
            notifications.traffic
        )
    }

    /**
     * news is stored under the articles key; all six values go into one editor so they are applied
     * together.
     */
    fun setNotificationSettings(
        context: Context,
        news: Boolean,
        events: Boolean,
        questionnaires: Boolean,
        problems: Boolean,
        publications: Boolean,
        traffic: Boolean,
    ) {
        prefs(context).edit {
            putBoolean(EVENTS_NOTIFICATION, events)
            putBoolean(ARTICLES_NOTIFICATION, news)
            putBoolean(QUESTIONNAIRES_NOTIFICATION, questionnaires)
            putBoolean(PROBLEMS_NOTIFICATION, problems)
            putBoolean(PUBLICATIONS_NOTIFICATION, publications)
            putBoolean(TRAFFIC_NOTIFICATION, traffic)
        }
    }

    /**
     * The lambda mutates the snapshot's var fields in place, and that same object is then written
     * back with all six keys; for example, { it.traffic = false } stores traffic as false and
     * rewrites the other five unchanged.
     */
    fun changeNotificationSettings(context: Context, change: (NotificationSettings) -> Unit) {
        val notificationSettings = getNotificationSettings(context)
        change(notificationSettings)
        setNotificationSettings(context, notificationSettings)
    }

    /**
     * Only the prompt flags are re-armed, so notification choices survive a new login.
     */
    fun onLogin(context: Context) {
        prefs(context).edit {
            putBoolean(SHOULD_SHOW_PROBLEMS_TUTORIAL, true)
            putBoolean(SHOULD_SHOW_MUNICIPALITY_TV_WARNING, true)
            putBoolean(SHOULD_SHOW_PHONE_NUMBER_DIALOG, true)
            putBoolean(SHOULD_SHOW_ADVENTURER_TUTORIAL, true)
        }
    }

    /**
     * Writes true rather than removing keys; reads would give true either way, but explicit values
     * keep the stored file complete.
     */
    fun logout(context: Context) {
        prefs(context).edit {
            putBoolean(EVENTS_NOTIFICATION, true)
            putBoolean(ARTICLES_NOTIFICATION, true)
            putBoolean(QUESTIONNAIRES_NOTIFICATION, true)
            putBoolean(PROBLEMS_NOTIFICATION, true)
            putBoolean(PUBLICATIONS_NOTIFICATION, true)
            putBoolean(TRAFFIC_NOTIFICATION, true)

            putBoolean(SHOULD_SHOW_PROBLEMS_TUTORIAL, true)
            putBoolean(SHOULD_SHOW_MUNICIPALITY_TV_WARNING, true)
            putBoolean(SHOULD_SHOW_PHONE_NUMBER_DIALOG, true)
            putBoolean(SHOULD_SHOW_ADVENTURER_TUTORIAL, true)
        }
    }

    /**
     * The fields are var so changeNotificationSettings callers can edit them in place, and their
     * true defaults mirror the preference defaults.
     */
    data class NotificationSettings(
        var articles: Boolean = true,
        var events: Boolean = true,
        var questionnaires: Boolean = true,
        var problems: Boolean = true,
        var publications: Boolean = true,
        var traffic: Boolean = true,
    )
}
