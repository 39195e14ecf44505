/*
 * Wraps a download outcome flag in a successful Result for the listener.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

internal suspend fun notifyDownloadResult(
	listener: (Result<Boolean>) -> Unit,
	success: Boolean
) {
	listener(Result.success(success))
}
