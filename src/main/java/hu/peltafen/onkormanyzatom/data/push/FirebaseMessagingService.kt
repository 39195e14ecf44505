/*
 * Turns each incoming push message into a local notification that opens MainActivity, and passes
 * new tokens to MessagingManager. For each message, a PendingIntent is built that carries the
 * payload's routing keys as extras. Title, body and channel are taken from the message, with
 * string-resource fallbacks. The result is posted under an id taken from the current time, and
 * that id also serves as the PendingIntent request code.
 */
package hu.peltafen.onkormanyzatom.data.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.view.main.MainActivity

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    companion object {
        private const val TAG = "Firebase Messaging"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MessagingManager.registerToken(this, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Every incoming message is shown as a local notification
        digestMessage(remoteMessage)
    }

    private fun logMessage(remoteMessage: RemoteMessage){
        val logBuilder = StringBuilder()
        logBuilder.append("Message received. ")
        remoteMessage.notification?.let {
            if(it.title != null) logBuilder.append("Title: '${it.title}', ")
            if(it.body != null) logBuilder.append("Body: '${it.body}', ")
        }
        if(remoteMessage.data.isNotEmpty()) logBuilder.append("Payload: ${remoteMessage.data}")

        Log.d(TAG, logBuilder.toString())
    }

    private fun digestMessage(remoteMessage: RemoteMessage) {
        // The id is the current time in seconds cut down to an Int, so two messages that arrive
        // within the same second share an id, and the later notification replaces the earlier one.
        val id = (System.currentTimeMillis() / 1000L).toInt()
        sendNotification(id, createLocalNotification(id, remoteMessage))
    }

    private fun createLocalNotification(id: Int, message: RemoteMessage): Notification {
        val data = message.data
        val notification = message.notification

        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity at the top of the
        // task instead of stacking a new one, and the type extra falls back to general when the
        // payload has none.
        val pendingIntent =
            Intent(this, MainActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
                .putExtra("deleteNotifications", true)
                .putExtra("notification", true)
                .putExtra("type", data["type"] ?: "general")
                .let {
                    // Optional keys are copied only when present, so the activity sees no extra at
                    // all rather than a null value.
                    if (data.containsKey("id")) it.putExtra("id", data["id"])
                    else it
                }
                .let {
                    if (data.containsKey("detailId")) it.putExtra("detailId", data["detailId"])
                    else it
                }
                .let {
                    if (data.containsKey("detailType")) it.putExtra("detailType", data["detailType"])
                    else it
                }
                .let {
                    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                    // same request code.
                    PendingIntent.getActivity(this, id, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }

        // Messages without a notification part use the app name and a generic text as title and
        // body.
        val notTitle = notification?.title ?: getString(R.string.app_name)
        val notBody = notification?.body ?: getString(R.string.new_message)

        // On API 26 and later the builder needs a channel, whose id comes from MessagingManager
        // for the message type. Older devices use the channel-less constructor.
        val notBuilder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, MessagingManager.createNotificationChannel(this, data["type"] ?: "general").id)
        } else {
            NotificationCompat.Builder(this)
        })
            .setContentTitle(notTitle)
            .setContentText(notBody)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(androidx.core.app.NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setCategory(if(data["type"] == "problem") androidx.core.app.NotificationCompat.CATEGORY_STATUS else androidx.core.app.NotificationCompat.CATEGORY_RECOMMENDATION)
            .setAutoCancel(true)
            .setStyle(androidx.core.app.NotificationCompat.BigTextStyle().bigText(notBody))
            .build()

        return notBuilder
    }

    private fun sendNotification(id: Int, notification: Notification) {
        NotificationManagerCompat.from(this).notify(id, notification)
    }

}
