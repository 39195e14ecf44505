/*
 * Reports a successful submission to a result listener as true.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal fun reportProblemNewSuccess(listener: (Result<Boolean>) -> Unit) {
    listener(Result.success(true))
}
