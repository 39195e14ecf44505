/*
 * Application subclass that, on process start, sets things up in a fixed order: the local
 * database, notification channels and subscriptions, the shared network executor, a process-wide
 * Picasso instance and Crashlytics keys. Split-module support is installed earlier, as soon as the
 * base context is attached.
 */
package hu.peltafen.onkormanyzatom

import android.app.Application
import android.content.Context
import android.os.Build

import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import hu.peltafen.onkormanyzatom.data.database.Database
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.data.service.Executor

class Municipality : Application() {
    override fun onCreate() {
        super.onCreate()
        initDb()
        createNotificationChannels()
        runNotificationSubscriptions()
        // Must stay ahead of setupPicasso, which reads Executor.client when it builds its
        // downloader.
        setupNetworkExecutor()
        setupPicasso()
        setupCrashlytics()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Running this in attachBaseContext, which comes before onCreate, makes code and resources
        // from dynamically delivered split modules reachable before any other startup work.
        SplitCompat.install(this)
    }

    private fun initDb() {
        Database.initDatabase(this)
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26 (Android O), so older devices skip this
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MessagingManager.createNotificationChannels(this)
        }
    }

    private fun runNotificationSubscriptions() {
        MessagingManager.runNotificationSubscriptions(this)
    }

    private fun setupNetworkExecutor() {
        Executor.setup(this)
    }

    private fun setupPicasso() {
        Picasso.setSingletonInstance(
            Picasso.Builder(this)
                .downloader(OkHttp3Downloader(Executor.client))
                .loggingEnabled(false)
                .indicatorsEnabled(false)
                .build()
        )
    }

    private fun setupCrashlytics() {
        // Custom keys are sent along with later Crashlytics reports from this process.
        FirebaseCrashlytics.getInstance().setCustomKey("api_version", "v2.4")
        FirebaseCrashlytics.getInstance().setCustomKey("debug", false)
    }
}
