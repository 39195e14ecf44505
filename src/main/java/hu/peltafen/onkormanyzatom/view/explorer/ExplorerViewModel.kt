package hu.peltafen.onkormanyzatom.view.explorer

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.GetByUserIdParams
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.toMigzRpc
import hu.peltafen.onkormanyzatom.util.apiService
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class ExplorerViewModel : ViewModel() {

    // Loads the city card for a user, refreshes the token when the server rejects the session,
    // and passes the outcome to the listener on the UI thread.
    fun fetchCityCard(id: Long, listener: (Result<CityCard>) -> Unit) {
        val r = GetByUserIdParams(id).toMigzRpc("getCityCard")
        // The calls below block the thread, so they run off the UI thread and only listener calls
        // are posted back.
        onDefault {
            val call = apiService.getCityCard(r.hash, r.rpc)

            // Runs the request and turns transport, HTTP and RPC errors into a failed result
            fun execute(): Result<CityCard> {
                val response = runCatching { call.execute() }.getOrElse { return Result.failure(it) }
                if (!response.isSuccessful)
                    return Result.failure(HttpException(response))
                val rpcResponse = response.body()!!
                if (!rpcResponse.isSuccessful)
                    return Result.failure(RpcException(rpcResponse))
                return Result.success(rpcResponse.result!!)
            }

            val result = execute()
            val ex = result.exceptionOrNull()
            // Only these two RPC codes trigger a token refresh; any other failure, or success,
            // goes straight to the listener.
            if (ex is RpcException && ex.code in listOf(-32013, -32004)) {
                // The session was rejected: refresh the token, then retry the request once
                val refreshResult: Result<BearerAuthData?> = runCatching {
                    // A missing refresh token is sent as an empty string rather than skipping the
                    // refresh.
                    Executor.authService.refreshToken(RefreshTokenParams(deviceId, UserDBHelper.getRefreshToken() ?: "")).execute()
                }.fold(
                    onSuccess = { response ->
                        if (response.isSuccessful) Result.success(response.body())
                        else Result.failure(HttpException(response))
                    },
                    onFailure = { Result.failure(it) }
                )
                if (refreshResult.isSuccess)
                    onUI { UserDBHelper.saveBearerAuthData(refreshResult.getOrNull()) }
                val refreshError = refreshResult.exceptionOrNull()
                if (refreshError != null) {
                    // The listener receives the refresh error, not the original RPC error, and no
                    // retry is made.
                    onUI { listener(Result.failure(refreshError)) }
                } else {
                    val retried = execute()
                    onUI { listener(retried) }
                }
            } else {
                onUI { listener(result) }
            }
        }
    }

}
