/*
 * Loads a city card and an education trail from remote services for a screen and hands each
 * outcome to a caller-supplied callback. Both methods run their blocking Retrofit calls inside
 * onDefault and deliver results through onUI. When the first response carries certain error codes,
 * they ask the auth service for a new token using deviceId and the refresh token stored in
 * UserDBHelper. They then save the returned auth data and resend the original request once.
 * UserDBHelper is the shared token state that a refresh reads and then overwrites.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.EducationTrailDbHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.GetByUserIdParams
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.toMigzRpc
import hu.peltafen.onkormanyzatom.util.apiService
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

/**
 * Holds no fields, so each fetch call is independent and carries its own callback.
 */
class ExplorerViewModel : ViewModel() {

    // Loads the city card for a user, refreshes the token when the server rejects the session,
    // and passes the outcome to the listener on the UI thread.
    fun fetchCityCard(id: Long, listener: (Result<CityCard>) -> Unit) {
        // The RPC payload is built on the caller's thread, and only its hash and rpc parts go to
        // the service.
        val r = GetByUserIdParams(id).toMigzRpc("getCityCard")
        onDefault {
            // A Retrofit Call can be executed only once, so execute() always runs a clone of it,
            // which lets the same request be sent a second time after a refresh.
            val call = apiService.getCityCard(r.hash, r.rpc)

            // Runs the request and turns transport, HTTP and RPC errors into a failed result
            fun execute(): Result<CityCard> {
                // Exceptions from the blocking call, such as network errors, become an early
                // failed result instead of escaping the coroutine.
                val response = runCatching { call.clone().execute() }.getOrElse { return Result.failure(it) }
                if (!response.isSuccessful)
                    return Result.failure(HttpException(response))
                val rpcResponse = response.body()!!
                if (!rpcResponse.isSuccessful)
                    return Result.failure(RpcException(rpcResponse))
                return Result.success(rpcResponse.result!!)
            }

            val result = execute()
            val ex = result.exceptionOrNull()
            // Only these two RPC codes lead to a refresh; HTTP failures, transport errors and
            // other RPC codes reach the listener unchanged.
            if (ex is RpcException && ex.code in listOf(-32013, -32004)) {
                // The session was rejected: refresh the token, then retry the request once
                val refreshResult: Result<BearerAuthData?> = runCatching {
                    Executor.authService.refreshToken(RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: "")).execute()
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
                // If the refresh fails, the listener receives the refresh error, not the original
                // RPC error.
                if (refreshError != null) {
                    onUI { listener(Result.failure(refreshError)) }
                } else {
                    // The retried result is delivered as it is, with no second refresh, so a
                    // repeated session error reaches the listener as a failure.
                    val retried = execute()
                    onUI { listener(retried) }
                }
            } else {
                onUI { listener(result) }
            }
        }
    }

    /**
     * Needed for the casts from Result<EducationTrail?> to Result<EducationTrail> at the two
     * listener calls.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchTrails(
        qr: String,
        listener: (Result<EducationTrail>) -> Unit
    ) {
        // The cache lookup runs on the calling thread, before any background work starts.
        val cached = EducationTrailDbHelper.getEducationTrailByQrCode(qr)
        if ("isaszeg" == "kornye" && cached != null) {
            onDefault {
                onUI { listener(Result.success(cached)) }
            }
        } else {
            onDefault {
                val call = Executor.adventuresService.getEducationTrail(qr)
                val result: Result<EducationTrail?> = runCatching {
                    call.execute()
                }.fold(
                    onSuccess = {
                        if (it.isSuccessful) {
                            Result.success(it.body())
                        } else {
                            Result.failure(HttpException(it))
                        }
                    },
                    onFailure = {
                        Result.failure(it)
                    }
                )
                // getError is applied only to HttpException failures. For example, an IOException
                // leaves error null, and that failure is passed to the listener as it is.
                val error = (result.exceptionOrNull() as? HttpException)?.getError()
                if (error == null) {
                    onUI { listener(result as Result<EducationTrail>) }
                } else if (error.code != 20006 && error.code != 401) {
                    onUI { listener(Result.failure(error)) }
                } else {
                    // On these codes the token is refreshed and the request is sent once more
                    val refreshCall = Executor.authService.refreshToken(
                        RefreshTokenParams(
                            deviceId,
                            UserDBHelper.refreshToken ?: ""
                        )
                    )
                    val refresh: Result<BearerAuthData?> = runCatching {
                        refreshCall.execute()
                    }.fold(
                        onSuccess = {
                            if (it.isSuccessful) {
                                Result.success(it.body())
                            } else {
                                Result.failure(HttpException(it))
                            }
                        },
                        onFailure = {
                            Result.failure(it)
                        }
                    )
                    if (refresh.isSuccess) {
                        // Auth data is saved only when the refresh response has a non-null body.
                        onUI { refresh.getOrNull()?.let { UserDBHelper.saveAuthData(it) } }
                    }
                    // Unlike fetchCityCard, a failed refresh reports the parsed error from the
                    // first request.
                    if (refresh.isFailure) {
                        onUI { listener(Result.failure(error)) }
                    } else {
                        val retry: Result<EducationTrail?> = runCatching {
                            // The first call has already been executed, so the retry uses a clone.
                            call.clone().execute()
                        }.fold(
                            onSuccess = {
                                if (it.isSuccessful) {
                                    Result.success(it.body())
                                } else {
                                    Result.failure(HttpException(it))
                                }
                            },
                            onFailure = {
                                Result.failure(it)
                            }
                        )
                        onUI {
                            listener(retry as Result<EducationTrail>)
                        }
                    }
                }
            }
        }
    }
}
