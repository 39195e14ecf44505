package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import retrofit2.Call
import retrofit2.HttpException

suspend fun <T> ViewModel.executeUserRpcRequest(
    call: Call<RpcResponse<T>>,
    function: (Result<T>) -> Unit
) {
    // Runs the call and turns HTTP and RPC errors into failures
    fun executeCall(): Result<T> =
        call.runCatching { execute() }
            .fold(
                onSuccess = { response ->
                    when {
                        // Retrofit leaves body() null for non-2xx responses, so the HTTP status
                        // must be checked before the body is read.
                        !response.isSuccessful -> Result.failure<T>(HttpException(response))
                        !response.body()!!.isSuccessful() -> Result.failure<T>(RpcException(response.body()!!))
                        else -> Result.success(response.body()!!.result!!)
                    }
                },
                onFailure = { error -> Result.failure<T>(error) }
            )

    val result = executeCall()

    // For these RPC error codes the token is refreshed and the call is retried once
    if (result.isFailure && result.exceptionOrNull() is RpcException &&
        listOf(-32013, -32004).contains((result.exceptionOrNull() as RpcException).code)
    ) {
        // If the refresh fails, function gets the refresh error instead of the RPC error;
        // otherwise it gets the retried call's result, which is never retried again.
        refreshToken { refreshResult ->
            refreshResult
                .onFailure { error -> function(Result.failure(error)) }
                .onSuccess { function(executeCall()) }
        }
    } else {
        // Successes and all other errors are passed on unchanged.
        function(result)
    }
}
