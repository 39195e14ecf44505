/*
 * Passes success as Result.success(true), and failure as success(false).
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

internal fun reportSendResult(listener: (Result<Boolean>) -> Unit, it: Result<Any?>) {
    listener(
        Result.success(it.isSuccess)
    )
}
