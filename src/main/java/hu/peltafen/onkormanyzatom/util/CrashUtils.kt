/*
 * Lets Crashlytics custom keys be given as name-value pairs, picking the typed overload from the
 * value's runtime type.
 */
package hu.peltafen.onkormanyzatom.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.KeyValueBuilder

/**
 * Values of any other type, and null, are skipped without setting a key; KeyValueBuilder.key below
 * follows the same rule.
 */
fun FirebaseCrashlytics.setCustomKey(pair: Pair<String, Any?>) = when (val it = pair.second) {
    is Boolean -> setCustomKey(pair.first, it)
    is Int -> setCustomKey(pair.first, it)
    is Double -> setCustomKey(pair.first, it)
    is Float -> setCustomKey(pair.first, it)
    is Long -> setCustomKey(pair.first, it)
    is String -> setCustomKey(pair.first, it)
    else -> Unit
}

fun FirebaseCrashlytics.setCustomKeys(vararg pairs: Pair<String, Any?>) {
    pairs.forEach(this::setCustomKey)
}

fun KeyValueBuilder.key(pair: Pair<String, Any?>) = when (val it = pair.second) {
    is Boolean -> key(pair.first, it)
    is Int -> key(pair.first, it)
    is Double -> key(pair.first, it)
    is Float -> key(pair.first, it)
    is Long -> key(pair.first, it)
    is String -> key(pair.first, it)
    else -> Unit
}
