package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.ApiService
import hu.peltafen.onkormanyzatom.data.service.AuthService
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.NotificationService
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.UserService
import retrofit2.Call
import retrofit2.HttpException

val ViewModel.authService: AuthService get() = Executor.authService
val ViewModel.userService: UserService get() = Executor.userService
val ViewModel.apiService: ApiService get() = Executor.apiService
val ViewModel.notificationService: NotificationService get() = Executor.notificationService
/**
 * Resolves to the same Executor.apiService as apiService.
 */
val ViewModel.contentService: ApiService get() = apiService

// Blocks the calling thread until the Firebase installation id is available
fun getDeviceId() = Tasks.await(FirebaseInstallations.getInstance().id)

/**
 * getDeviceId blocks, so it runs inside onDefault and the callback is delivered through onUI.
 */
fun ViewModel.deviceId(result: (String) -> Unit) {
    onDefault {
        val deviceId = getDeviceId()
        onUI { result(deviceId) }
    }
}

fun LifecycleOwner.deviceId(result: (String) -> Unit) {
    onDefault {
        val deviceId = getDeviceId()
        onUI { result(deviceId) }
    }
}

/**
 * Runs the call synchronously on the calling thread and invokes result exactly once: a thrown
 * exception, a non-2xx HttpException, or a success.
 */
inline fun <T> ViewModel.executeRequest(
    call: Call<T>,
    result: (Result<T?>) -> Unit
) {

    kotlin.runCatching {
        call.execute()

    }.onFailure { error ->
        result(Result.failure(error))

    }.onSuccess { response ->
        if (!response.isSuccessful) {
            result(Result.failure(HttpException(response)))
        } else {
            // A successful response can still have a null body, hence Result<T?>.
            result(Result.success(response.body()))
        }
    }


}

/**
 * Suspends in name only; the device id lookup and the request both block the calling thread.
 */
suspend inline fun ViewModel.refreshToken(crossinline result: (Result<BearerAuthData?>) -> Unit) {
    val deviceId = getDeviceId()
    val refreshToken = UserDBHelper.refreshToken ?: ""


     Executor.authService.refreshToken(
        RefreshTokenParams(
        deviceId, refreshToken
    )).apply {
        executeRequest(this){ response ->
            if (response.isSuccess) {
                onUI { response.getOrNull() }
            }
            result(response)

        }
    }

}
