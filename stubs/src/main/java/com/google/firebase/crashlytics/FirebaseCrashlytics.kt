// Stand-in for Crashlytics: keeps the custom keys and logs recorded exceptions instead of sending
// them to Google's crash service.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    /**
     * Unbounded here, whereas Crashlytics keeps at most 64 custom keys and ignores any beyond.
     */
    private val keys = LinkedHashMap<String, Any>()

    fun setCustomKey(key: String, value: String?) = put(key, value.toString())
    fun setCustomKey(key: String, value: Boolean) = put(key, value)
    fun setCustomKey(key: String, value: Int) = put(key, value)
    fun setCustomKey(key: String, value: Long) = put(key, value)
    fun setCustomKey(key: String, value: Float) = put(key, value)
    fun setCustomKey(key: String, value: Double) = put(key, value)

    private fun put(key: String, value: Any) = synchronized(keys) { keys[key] = value }

    fun log(message: String) {
        Log.i("Crashlytics", message)
    }

    fun recordException(throwable: Throwable) {
        Log.w("Crashlytics", "recorded exception (keys: ${synchronized(keys) { keys.toMap() }})", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String?) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Long) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Float) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Double) = crashlytics.setCustomKey(key, value)
}

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) = KeyValueBuilder(this).init()
