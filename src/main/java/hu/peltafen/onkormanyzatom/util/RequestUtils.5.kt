package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.HttpException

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
            // Transport failures are reported here; the isSuccess check below then skips, so
            // result is called only once.
            onUI { result(Result.failure(it)) } } // onUI -> return result

    // HTTP validation
    if (response.isSuccess) {
        val httpResponse = response.getOrThrow()
        // Retrofit leaves body() null on non-2xx responses, so those fail with HttpException
        // before the body is read.
        if (!httpResponse.isSuccessful) {
            onUI { result(Result.failure(HttpException(httpResponse))) }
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
