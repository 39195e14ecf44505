/*
 * Runs Retrofit calls synchronously on the calling thread and wraps each outcome in a Result, with
 * non-2xx responses as HttpException and failed RPC bodies as RpcException. executeUserRequest and
 * executeUserRpcRequest check for expired-session codes, call refreshToken, and retry the call
 * once. refreshToken passes the new tokens to UserDBHelper through onUI. The device id comes from
 * Firebase Installations through the blocking Tasks.await, so getDeviceId, the deviceId property
 * and refreshToken block their thread. executeRpcOnDefault runs its call inside onDefault and
 * delivers each outcome through onUI.
 */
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
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.data.service.UserService
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.HttpException

suspend fun deliverRpcResult(result: (Result<Any?>) -> Unit, calculations: Result<Any?>) {
    result(calculations)
}

suspend fun applyRefreshedToken(tokenResult: Result<BearerAuthData>) {
    // Only meant for a successful result: on failure getOrNull() is null and the !! throws
    // NullPointerException.
    UserDBHelper.onTokenRefreshed(tokenResult.getOrNull()!!)
}

suspend fun deliverDeviceIdFirst(result: (String) -> Unit, deviceId: String){
    result(deviceId)
}

suspend fun deliverDeviceIdSecond(result: (String) -> Unit, deviceId: String){
    result(deviceId)
}

/**
 * These extensions hand out the service instances held by Executor; contentService is only another
 * name for apiService.
 */
fun ViewModel.getAuthService(): AuthService = Executor.authService
fun ViewModel.getUserService(): UserService = Executor.userService
val ViewModel.apiService: ApiService get() = Executor.apiService
/**
 * The apiService property getter already compiles to getApiService(ViewModel), so this function
 * needs another JVM name to avoid a signature clash.
 */
@JvmName("apiServiceCall") fun ViewModel.getApiService(): ApiService = apiService
fun ViewModel.getNotificationService(): NotificationService = Executor.notificationService
val ViewModel.contentService: ApiService get() = apiService

// Blocks the calling thread until the Firebase installation id is available
fun getDeviceId() = Tasks.await(FirebaseInstallations.getInstance().id)

/**
 * The default getter name would be getDeviceId(), which clashes with the function above, hence the
 * JVM name; every read blocks like getDeviceId.
 */
val deviceId: String @JvmName("deviceId") get() = getDeviceId()

/**
 * Stores the tokens of a successful refresh; a reply without body changes nothing.
 */
fun saveRefreshedToken(data: BearerAuthData?) {
    data?.let { UserDBHelper.onTokenRefreshed(it) }
}

fun BearerAuthData.refreshTokenUi() = UserDBHelper.onTokenRefreshed(this)

/**
 * getDeviceId blocks, so it runs inside onDefault and only the finished id goes to result through
 * onUI; the LifecycleOwner variant below does the same.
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
 * Calls result exactly once: with the thrown exception (for example an IOException), with an
 * HttpException for a non-2xx response, or with success holding a body that may be null.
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
            result(Result.success(response.body()))
        }
    }


}

suspend inline fun ViewModel.refreshToken(crossinline result: (Result<BearerAuthData?>) -> Unit = {}): Result<BearerAuthData?> {
    val deviceId = getDeviceId()
    // With no stored refresh token, an empty string is sent and the server's reply decides the
    // outcome.
    val refreshToken = UserDBHelper.refreshToken ?: ""
    var refreshResult: Result<BearerAuthData?>? = null

     Executor.authService.refreshToken(
        RefreshTokenParams(
        deviceId, refreshToken
    )).apply {
        // executeRequest is inline and runs synchronously, so the callback has set refreshResult
        // before the return below reads it.
        executeRequest(this){ response ->
            if (response.isSuccess) {
                // Tokens are stored only on success, and saveRefreshedToken ignores a null body.
                onUI { saveRefreshedToken(response.getOrNull()) }
            }
            result(response)
            refreshResult = response
        }
    }
    return refreshResult!!
}

/**
 * Extension függvény, ami végrehajtja a megadott hívást a háttérben. Amennyiben hálózati- vagy
 * API hiba történik, annak típusától függően esetlegesen újrapróbálkozik.
 * @param call a megadott Retrofit hívás, amit végrehajtunk
 * @param function a hívás eredményét megkapó callback
 */
suspend fun <T : Any?> ViewModel.executeUserRequest(
    call: Call<T>,
    function: (result: Result<T>) -> Unit
) {
    val result = runCatching { call.execute() }
    val exception = result.exceptionOrNull()

    val callResult: Result<T> = if (exception != null) {
        Result.failure(exception)
    } else {
        val rawResult = result.getOrThrow()
        if (rawResult.isSuccessful)
            Result.success(rawResult.body() as T)
        else Result.failure(HttpException(rawResult))
    }

    // Lejárt munkamenetet jelző hibakódnál tokent frissít, majd újrapróbálja a hívást
    val error = (callResult.exceptionOrNull() as? HttpException)?.getError()
    // Only HttpException failures go through getError(); network exceptions and successes leave
    // error null, so they go to function unchanged.
    if (error == null)
        function(callResult)
    else if (error.code == 20006 || error.code == 401) {
        // Codes 20006 and 401 trigger one refresh. If the refresh fails, the original error is
        // reported, not the refresh error.
        refreshToken { refreshResult ->
            if (refreshResult.isFailure)
                function(Result.failure(error))
            else {
                // A Retrofit Call can run only once, so the retry uses a clone; a second auth
                // failure is reported rather than retried.
                val finalResult = runCatching { call.clone().execute() }
                val finalException = finalResult.exceptionOrNull()

                if(finalException != null) {
                    function(Result.failure(finalException))
                } else {
                    val rawFinalResult = finalResult.getOrThrow()
                    if (!rawFinalResult.isSuccessful)
                        function(Result.failure(HttpException(rawFinalResult)))
                    else {
                        function(Result.success(rawFinalResult.body() as T))
                    }
                }
            }
        }
    } else
        function(Result.failure(error))
}

suspend fun <T> ViewModel.executeUserRpcRequest(
    call: Call<RpcResponse<T>>,
    function: (Result<T>) -> Unit
) {
    // Runs the call and turns HTTP and RPC errors into failures
    fun executeCall(): Result<T> =
        (if (call.isExecuted) call.clone() else call).runCatching { execute() }
            .fold(
                onSuccess = { response ->
                    when {
                        !response.isSuccessful -> Result.failure<T>(HttpException(response))
                        !response.body()!!.isSuccessful() -> Result.failure<T>(RpcException(response.body()!!))
                        else -> Result.success(response.body()!!.result!!)
                    }
                },
                onFailure = { error -> Result.failure<T>(error) }
            )

    // The first run uses call itself; the retry calls executeCall again, which sees isExecuted and
    // clones.
    val result = executeCall()

    // For these RPC error codes the token is refreshed and the call is retried once
    if (result.isFailure && result.exceptionOrNull() is RpcException &&
        listOf(-32013, -32004).contains((result.exceptionOrNull() as RpcException).code)
    ) {
        // Unlike executeUserRequest, a failed refresh reports the refresh error, not the original
        // RpcException.
        refreshToken { refreshResult ->
            refreshResult
                .onFailure { error -> function(Result.failure(error)) }
                .onSuccess { function(executeCall()) }
        }
    } else {
        function(result)
    }
}

/**
 * Process [result] after response.
 * Do execution in [onDefault] - [onUI] -> success or error.
 *
 * @param result Task result.
 */
fun <T> ViewModel.executeRpcOnDefault(
    call: Call<RpcResponse<T>>,
    result: (success: Result<T>) -> Unit
): Job = onDefault {
    // Default thread
    val response = runCatching(call::execute)
        .onFailure {
            // A thrown exception is reported here; response stays a failure, so the checks below
            // are skipped.
            onUI { result(Result.failure(it)) } } // onUI -> return result

    // HTTP validation
    if (response.isSuccess) {
        val httpResponse = response.getOrThrow()
        if (!httpResponse.isSuccessful) {
            onUI { result(Result.failure(HttpException(httpResponse))) }
            // Each early return keeps result to a single call per request.
            return@onDefault
        }

        val body = httpResponse.body()!!

        // RPC validation
        if (!body.isSuccessful) {
            onUI { result(Result.failure(RpcException(httpResponse.body()!!))) }
            return@onDefault
        }

        val data = body.result!!
        onUI { result(Result.success(data)) }
    }
}
