/*
 * Extension helpers that combine or continue a possibly null ResultInfo, so callers need no null
 * checks.
 */
package hu.peltafen.onkormanyzatom.data.model

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
val ResultInfo<out Any>?.hasData get() = this != null && result != null

/**
 * Keeps the existing result and flag; a null receiver yields a null result with fromRemote true.
 */
operator fun <T: Any?> ResultInfo<@kotlin.UnsafeVariance T>?.plus(error: Throwable) =
        ResultInfo(this?.result, this?.fromRemote ?: true, error)

@Suppress("FunctionName")
operator fun <T> ResultInfo<out List<T>>?.plus(list: List<T>) =
        ResultInfo((if (this == null || this.result == null) list else this.result!! + list))

fun <T: Any?> ResultInfo<@kotlin.UnsafeVariance T>?.continueWithError(error: Throwable, fromRemote: Boolean = false) =
        ResultInfo(this?.result, error, fromRemote)

/**
 * The transform receives null when the receiver is null.
 */
fun <T: Any?, R: Any?> ResultInfo<@kotlin.UnsafeVariance T>?.continueWith(transform: (T?) -> R) =
        ResultInfo(transform(this?.result))

/**
 * Ignores the receiver entirely and wraps the given value as a success.
 */
fun <T: Any?, R: Any?> ResultInfo<@kotlin.UnsafeVariance T>?.continueWith(result: R) =
        ResultInfo.success(result)
