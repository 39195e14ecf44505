/*
 * Wraps the problem in a successful Result and passes it to the listener.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal fun notifyFetchProblemSuccess(listener: (Result<Problem>) -> Unit, problem: Problem) {
	listener(Result.success(problem))
}
