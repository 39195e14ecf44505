// Stand-in for Firebase's messaging service base class: an Android Service whose callbacks the
// push stand-in calls (deliver) as Google's push service and the messaging SDK would.
package com.google.firebase.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    /**
     * Hands a push message to this service, as the push service does when one arrives. A message
     * sent to a topic arrives only while the app is subscribed to it; one with a notification part
     * that arrives while the app is in the background is shown by the SDK itself, and tapping it
     * opens the launcher activity with the data as extras. Returns whether the message arrived.
     */
    fun deliver(message: RemoteMessage, topic: String? = null, inBackground: Boolean = false): Boolean {
        if (topic != null && topic !in FirebaseMessaging.getInstance().topics) return false
        val notification = message.notification
        if (!inBackground || notification == null) {
            onMessageReceived(message)
            return true
        }
        val launch = packageManager.getLaunchIntentForPackage(packageName)!!
        message.data.forEach { (key, value) -> launch.putExtra(key, value) }
        val channel = NotificationChannel("fcm_fallback_notification_channel", "Misc", NotificationManager.IMPORTANCE_DEFAULT)
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(channel)
        val tray = Notification.Builder(this, channel.id)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setSmallIcon(applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT))
            .build()
        manager.notify("FCM-Notification", System.currentTimeMillis().toInt(), tray)
        return true
    }
}
