/*
 * Tracks a build version and a web-service version in a private SharedPreferences file and clears
 * local state when they call for it. migrate first checks for a data migration (deleting images
 * and realm files), then for a web-service migration, which signs the user out of Facebook, Google
 * and local storage before recording the new version. needDataMigration returns false, so only the
 * web-service branch can run. wasLoggedInBeforeMigration separately checks whether the SQLite
 * database self_government_database holds a stored user.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import java.io.File

object Migration {

    private const val MIGRATION_UTIL_PREFS = "migration_prefs"

    private const val LAST_BUILD_VERSION = "last_build_version"

    private const val LAST_WS_VERSION = "last_ws_version"

    private fun getLastBuildVersion(context: Context): Int {
        val pref = context.getSharedPreferences(MIGRATION_UTIL_PREFS, Context.MODE_PRIVATE)
        // Returns 1 when no build version has been saved yet.
        return pref.getInt(LAST_BUILD_VERSION, 1)
    }

    private fun getLastWsVersion(context: Context): String {
        val pref = context.getSharedPreferences(MIGRATION_UTIL_PREFS, Context.MODE_PRIVATE)
        // getString with a non-null default returns non-null here, so the !! holds.
        return pref.getString(LAST_WS_VERSION, "")!!
    }

    private fun refreshBuildVersion(context: Context) =
        with(context.getSharedPreferences(MIGRATION_UTIL_PREFS, Context.MODE_PRIVATE).edit()) {
            // Stores a fixed value of 3 rather than the running build's code. apply writes
            // asynchronously.
            putInt(LAST_BUILD_VERSION, 3)
            apply()
        }

    private fun refreshWsVersion(context: Context) =
        with(context.getSharedPreferences(MIGRATION_UTIL_PREFS, Context.MODE_PRIVATE).edit()) {
            putString(LAST_WS_VERSION, "v2.4")
            apply()
        }

    /**
     * Always false, so migrate never takes the data branch.
     */
    fun needDataMigration(context: Context) = false

    fun needWsMigration(context: Context): Boolean =
        with(Migration.getLastWsVersion(context)) {
            // A first run has no stored version. It records "v2.4" and reports no migration, so
            // fresh installs are never logged out.
            if (isEmpty()) {
                refreshWsVersion(context)
                false
            } else {
                // Any stored version other than "v2.4", for example one starting with "mobile-ws",
                // triggers the migration.
                this != "v2.4"
            }
        }

    fun wasLoggedInBeforeMigration(context: Context): Boolean {
        val databases = context.databaseList()

        if (!databases.contains("self_government_database")) return false

        // A missing table, a corrupt file or any other failure counts as not logged in.
        return runCatching {
            val path = context.getDatabasePath("self_government_database").path
            SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.query(
                    table = "user_data",
                    limit = "1"
                ).use { it.count > 0 }
            }
        }.getOrDefault(false)
    }

    /**
     * Holds the object's lock so that concurrent callers cannot both run the sign-out and delete
     * steps.
     */
    @Synchronized
    fun migrate(context: Context) {
        if (needDataMigration(context)) {
            deleteImagesDir(context)
            deleteRealmFiles(context)
            refreshBuildVersion(context)
        }
        if (needWsMigration(context)) {
            migrateWs(context)
            // Runs after migrateWs, which still reads the old stored version to decide on
            // resubscribing. Saving first would hide that version.
            refreshWsVersion(context)
        }
    }

    private fun deleteImagesDir(context: Context) {
        runCatching {
            File(context.filesDir, "images").deleteRecursively()
        }
        // Clears the stored images even when the deletion above failed.
        ConfigDBHelper.setImages(null)
    }

    private fun deleteRealmFiles(context: Context) {
        // listFiles returns null when the directory cannot be read, hence the safe call. The name
        // match ignores case.
        context.filesDir.listFiles { _, filename -> filename.contains("realm", true) }?.forEach {
            runCatching {
                if (it.isDirectory) it.deleteRecursively() else it.delete()
            }
        }
    }

    private fun migrateWs(context: Context) {
        LoginManager.getInstance().logOut()
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        ).signOut()
        UserDBHelper.logOut()
        NotificationPreferences.logout(context)
        DashboardPreferences.logout(context)
        // Only users coming from a version starting with "mobile-ws" are resubscribed to every
        // push topic, with the matching local notification settings switched on.
        if (getLastWsVersion(context).startsWith("mobile-ws")) {
            MessagingManager.changeSubscription("everyone", true)
            MessagingManager.changeSubscription("articles", true)
            MessagingManager.changeSubscription("events", true)
            MessagingManager.changeSubscription("problems", true)
            MessagingManager.changeSubscription("questionnaires", true)
            MessagingManager.changeSubscription("publications", true)
            MessagingManager.changeSubscription("trafficInfo", true)
            NotificationPreferences.changeNotificationSettings(context) { with(it) {
                articles = true
                events = true
                problems = true
                questionnaires = true
                publications = true
                traffic = true
            } }
        }
    }
}
