/*
 * Downloads a url through Executor.apiService into a local file and reports the outcome to the
 * listener exactly once. A thrown error, a non-success HTTP status, a missing body or a failed
 * write each become a failure.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.writeToFile

import java.io.File
import java.io.IOException

import retrofit2.HttpException

suspend fun AdventureViewModel.downloadFile(url: String, listener: (Result<File>) -> Unit, file: File) {
    val result = kotlin.runCatching { Executor.apiService.downloadFile(url).execute() }
    // Only a thrown call error is reported here, and onSuccess then skips, so the listener never
    // fires twice.
    result.exceptionOrNull()?.let { listener.invoke(Result.failure(it)) }
    result.onSuccess { response ->
        if (!response.isSuccessful) {
            listener.invoke(Result.failure(HttpException(response)))
        } else {
            val body = response.body()
            if (body != null && body.writeToFile(file)) listener.invoke(Result.success(file))
            else listener.invoke(Result.failure(IOException("Could not write ${file.name}")))
        }
    }
}
