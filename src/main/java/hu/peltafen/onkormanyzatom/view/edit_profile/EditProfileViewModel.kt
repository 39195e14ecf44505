package hu.peltafen.onkormanyzatom.view.edit_profile

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData24
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import kotlinx.coroutines.CoroutineScope

class EditProfileViewModel: ViewModel() {

    fun updateUserData(
        name: String,
        birthDate: Long?,
        birthPlace: String?,
        gender: String?,
        phoneNumber: String?,
        listener: (Result<UserData24>) -> Unit
    ) {
        // The update runs off the calling thread; the local copy is saved only on success, and
        // that save is submitted before the listener.
        onDefault {
            val result = UserDBHelper.updateUserData(
                name = name,
                birthDate = birthDate,
                birthPlace = birthPlace,
                gender = gender,
                phoneNumber = phoneNumber
            )
            // Keep the locally stored user in sync with the updated profile
            result.onSuccess { userData ->
                submit {
                    UserDBHelper.updateUserData(userData)
                }
            }
            // The listener gets every result, failure included.
            submit {
                listener(result)
            }
        }
    }

}

/**
 * Hands the block to the main thread and waits for it, so the local save and then the listener
 * run there in the order they are submitted.
 */
private suspend fun submit(block: suspend CoroutineScope.() -> Unit) = onUI(block)
