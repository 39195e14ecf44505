/*
 * Forwards a caught error to a result listener as a failure.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal fun reportProblemNewFailure(listener: (Result<Boolean>) -> Unit, e: Throwable) {
    listener(Result.failure(e))
}
