/*
 * Turns an unsuccessful Retrofit response into an HttpException failure and passes it to a result
 * listener.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import hu.peltafen.onkormanyzatom.data.service.RpcResponse

import retrofit2.HttpException
import retrofit2.Response

internal fun reportProblemNewHttpError(listener: (Result<Boolean>) -> Unit, it: Response<RpcResponse<Boolean>>) {
    listener(Result.failure(HttpException(it)))
}
