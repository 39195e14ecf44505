/*
 * Callable that writes the captured user data through UserDBHelper's update when invoked.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData24

private class UserDataUpdate(private val data: UserData24) {
    operator fun invoke() {
        UserDBHelper.updateUserData(data)
    }
}
