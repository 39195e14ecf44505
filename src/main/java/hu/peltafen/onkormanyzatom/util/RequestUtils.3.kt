package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.HttpException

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
    // The error is null both on success and on non-HTTP failures such as I/O exceptions, so those
    // results reach the callback unchanged.
    if (error == null)
        function(callResult)
    else if (error.code == 20006 || error.code == 401) {
        refreshToken { refreshResult ->
            if (refreshResult.isFailure)
                // If the refresh fails, the callback gets the original session error rather than
                // the refresh failure.
                function(Result.failure(error))
            else {
                val finalResult = runCatching { call.execute() }
                val finalException = finalResult.exceptionOrNull()

                if(finalException != null) {
                    function(Result.failure(finalException))
                } else {
                    val rawFinalResult = finalResult.getOrThrow()
                    // Only one retry is made, and an error here is passed on without another token
                    // refresh.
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
