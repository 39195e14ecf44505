/*
 * Deferred call that hands a stored user-data Result to its listener when invoked.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.UserData24

private class UserDataListenerCall(private val listener: (Result<UserData24>) -> Unit, private val result: Result<UserData24>) {
    operator fun invoke() {
        listener(result)
    }
}
