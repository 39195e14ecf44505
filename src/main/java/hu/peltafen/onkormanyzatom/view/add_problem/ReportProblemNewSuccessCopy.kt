/*
 * Passes success with the value true to a result listener.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal fun reportProblemNewSuccessCopy(listener: (Result<Boolean>) -> Unit) {
    listener(Result.success(true))
}
