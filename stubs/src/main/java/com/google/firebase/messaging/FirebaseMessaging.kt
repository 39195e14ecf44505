// Stand-in for Firebase Cloud Messaging: a push token made here; topic (un)subscriptions succeed;
// messages reach the app's service through FirebaseMessagingService.deliver.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val pushToken = "push-" + UUID.randomUUID()

    val token: Task<String> get() = Tasks.forResult(pushToken)

    fun subscribeToTopic(topic: String): Task<Void?> = Tasks.forResult<Void?>(null)

    fun unsubscribeFromTopic(topic: String): Task<Void?> = Tasks.forResult<Void?>(null)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
