/*
 * Holds the detail screen's state for one adventure. It loads the adventure's points into
 * observable LiveData, marks points and the adventure completed on the server, and starts file and
 * GPX downloads. Network calls run synchronously inside onDefault blocks, and LiveData is updated
 * through postValue or inside onUI. A points request that fails with one of two error codes
 * triggers one token refresh and a single retry.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.cancelChildren
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getAdventureDir
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import io.ticofab.androidgpxparser.parser.domain.Gpx
import java.io.File
import retrofit2.HttpException

class AdventureViewModel constructor(val adventure: Adventure) : ViewModel() {

    var currentPoint: Point? = null

    private val mutablePoints = MutableLiveData<List<Point>>()

    val listPoints get() = adventure.points

    val points: MutableLiveData<List<Point>>
        get() = mutablePoints

    fun fetchPoints() {
        onDefault(this) {
            val call = Executor.adventuresService.getAdventurePoints(adventure.id)

            // Publishes the loaded points, failures are ignored
            suspend fun deliver(result: Result<List<Point>?>) {
                result.getOrNull()?.let { onUI { mutablePoints.postValue(it) } }
            }

            // A non-2xx response is turned into an HttpException so that it can be handled in the
            // same way as a thrown network error.
            val result: Result<List<Point>?> = runCatching { call.execute() }.fold(
                onSuccess = { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
                onFailure = { Result.failure(it) }
            )
            // Only HTTP failures are parsed into an error. Other failures give null here, so they
            // reach deliver, which drops them.
            val error = (result.exceptionOrNull() as? HttpException)?.getError()
            if (error == null) {
                deliver(result)
                return@onDefault
            }
            // Any parsed code other than 20006 or 401 ends the request without a retry.
            if (error.code != 20006 && error.code != 401) {
                deliver(Result.failure(error))
                return@onDefault
            }
            // Expired or invalid token: refresh it, then retry the request once
            val refreshCall = Executor.authService.refreshToken(RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: ""))
            val refreshed: Result<BearerAuthData?> = runCatching { refreshCall.execute() }.fold(
                onSuccess = { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
                onFailure = { Result.failure(it) }
            )
            // A successful refresh with an empty body saves nothing but still goes on to the
            // retry.
            if (refreshed.isSuccess) {
                onUI { refreshed.getOrNull()?.let { UserDBHelper.saveAuthData(it) } }
            }
            if (refreshed.isFailure) {
                deliver(Result.failure(error))
                return@onDefault
            }
            // The call is cloned because a Retrofit Call that has already run can't be executed
            // again. The retry's outcome is delivered whatever it is, with no second refresh.
            val retried: Result<List<Point>?> = runCatching { call.clone().execute() }.fold(
                onSuccess = { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
                onFailure = { Result.failure(it) }
            )
            deliver(retried)
        }
    }

    fun setPointCompleted(id: Long) {
        // The points are marked completed locally before the server call, so the UI reflects the
        // change at once.
        adventure.points.find { it.id == id }?.completed = true
        listPoints.forEach { if (it.id == id) it.completed = true }
        mutablePoints.value?.find { it.id == id }?.completed = true
        onDefault(this) {
            val call = Executor.adventuresService.setAdventurePointCompleted(id)
            val result: Result<Any?> = runCatching { call.execute() }.fold(
                onSuccess = { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
                onFailure = { Result.failure(it) }
            )
            // On failure the adventure's own list replaces whatever fetchPoints published. On
            // success it is set again on the UI thread.
            result.onFailure { mutablePoints.postValue(listPoints) }
                .onSuccess {
                    onUI {
                        listPoints.find { point -> point.id == id }?.completed = true
                        mutablePoints.value = listPoints
                    }
                }
        }
    }

    fun setAdventureCompleted(id: Long) {
        onDefault(this) {
            val call = Executor.adventuresService.setAdventureCompleted(id)
            val result: Result<Any?> = runCatching { call.execute() }.fold(
                onSuccess = { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
                onFailure = { Result.failure(it) }
            )
            // The outcome isn't passed back to any caller.
            result.onSuccess { onUI { } }
        }
    }

    fun downloadFile(url: String, file: File, listener: (Result<File>) -> Unit) {
        cancelChildren()
        onDefault(this) {
            // The arguments are in a different order, so this calls another downloadFile function
            // and doesn't recurse into this one.
            downloadFile(url, listener, file)
        }
    }

    fun downloadGPX(context: Context, url: String, listener: (Gpx) -> Unit) {
        val dir = getAdventureDir(context, adventure.id)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The name keeps its leading slash, so "x/track.gpx" gives "/track.gpx", which File still
        // resolves inside dir. A path with no "/" makes lastIndexOf return -1, and substring then
        // throws.
        val fileName = adventure.gpx.substring(adventure.gpx.lastIndexOf("/"))
        val file = File(dir, fileName)
        onDefault(this) {
            // The argument types differ from this method's, so this resolves to another
            // downloadGPX.
            downloadGPX(file, url, listener)
        }
    }

    class Factory constructor(private val adventure: Adventure) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection looks up a constructor that takes an Adventure, so a modelClass without
            // one throws NoSuchMethodException.
            return modelClass.getDeclaredConstructor(Adventure::class.java).newInstance(adventure) as T
        }
    }

}
