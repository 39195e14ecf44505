/*
 * Wraps the error in a failed Result and passes it to the listener.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal fun notifyFetchProblemFailure(listener: (Result<Problem>) -> Unit, error: Throwable) {
	listener(Result.failure(error))
}
