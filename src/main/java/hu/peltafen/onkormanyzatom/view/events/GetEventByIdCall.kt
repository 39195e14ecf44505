/*
 * Fetches one event through a blocking Retrofit call and reports the outcome to the listener
 * through onUI. Errors are reported in three ways: a thrown exception, a non-2xx HTTP response, or
 * a body that is not successful. Each becomes a failure Result, and only a successful body's
 * result becomes a success.
 */
package hu.peltafen.onkormanyzatom.view.events

import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.GetByUserIdParams
import hu.peltafen.onkormanyzatom.data.service.Migz
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

internal suspend fun getEventByIdCall(
    migz: Migz,
    params: GetByUserIdParams,
    listener: (Result<Event>) -> Unit
) {
    // runCatching turns I/O errors thrown by execute() into failures instead of propagating them
    // out of this function.
    runCatching {
        Executor.apiService
            .getEventById(migz.migzHash, toRpc(params, "getEventById", migz.timeStamp))
            .execute()
    }
        .onFailure { e -> onUI { listener(Result.failure(e)) } }.onSuccess { response ->
            if (!response.isSuccessful)
                // HttpException keeps the response, so the listener can read its status code.
                onUI { listener(Result.failure(HttpException(response))) }
            else response.body()!!.let { body ->
                if (!body.isSuccessful) onUI { listener(Result.failure(RpcException(body))) }
                else body.result!!.let { result ->
                    onUI { listener(Result.success(result)) }
                }
            }
        }
}
