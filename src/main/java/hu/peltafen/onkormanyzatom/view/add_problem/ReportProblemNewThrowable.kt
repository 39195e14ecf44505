/*
 * Wraps a throwable as a failure and hands it to a listener.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal fun reportProblemNewThrowable(listener: (Result<Boolean>) -> Unit, it: Throwable) {
    listener(Result.failure(it))
}
