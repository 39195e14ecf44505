// Stand-in for Firebase Cloud Messaging: a push token made here; topic (un)subscriptions are kept,
// and a message sent to a topic reaches the app only while it is subscribed (see
// FirebaseMessagingService.deliver).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val pushToken = "push-" + UUID.randomUUID()
    internal val topics: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    val token: Task<String> get() = Tasks.forResult(pushToken)

    fun subscribeToTopic(topic: String): Task<Void?> = Tasks.forResult<Void?>(null).also { topics.add(topic) }

    fun unsubscribeFromTopic(topic: String): Task<Void?> = Tasks.forResult<Void?>(null).also { topics.remove(topic) }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
