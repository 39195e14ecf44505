// Stand-in for Firebase's messaging service base class: an Android Service whose callbacks the
// push stand-in calls (deliver) as Google's push service would.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    /** Hands a push message to this service, as the push service does when one arrives. */
    fun deliver(message: RemoteMessage) = onMessageReceived(message)
}
