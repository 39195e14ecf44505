/*
 * Applies the chosen notification types, organizations and places to the stored user data, saves
 * the updated user locally on the IO dispatcher, and reports the outcome on the main thread.
 */
package hu.peltafen.onkormanyzatom.view.notification_settings

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress
import hu.peltafen.onkormanyzatom.data.model.UserData24
import hu.peltafen.onkormanyzatom.util.onDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Result

class NotificationSettingsViewModel: ViewModel() {

    fun updateUserData(
        typeIds: List<Int>,
        organizationIds: List<Int>,
        notificationPlaces: List<NotificationAddress>,
        listener: (Result<UserData24>) -> Unit
    ) {
        onDefault {
            // Exceptions from the update are captured as a failed Result, which skips the save and
            // reaches the listener.
            runCatching {
                val data = UserDBHelper.userData
                data.updateNotifications(typeIds, organizationIds, notificationPlaces)
            }.onSuccess {
                // Persist the updated user locally
                withContext(Dispatchers.IO) {
                    UserDBHelper.updateUserData(it)
                }
            }.let {
                // Listener runs on the main thread so it can touch views.
                withContext(Dispatchers.Main) {
                    listener(it)
                }
            }
        }
    }
}
