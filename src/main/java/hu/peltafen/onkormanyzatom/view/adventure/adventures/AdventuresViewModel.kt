package hu.peltafen.onkormanyzatom.view.adventure.adventures

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onIO
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.unpackZip
import hu.peltafen.onkormanyzatom.util.writeToFile
import kotlinx.coroutines.Job
import java.io.File

/**
 * Activity-scoped data of the adventure list: the adventures (from the server, the stored copy as
 * fallback), the points of one adventure, and the download of an adventure's offline package.
 */
class AdventuresViewModel : ViewModel() {

    val adventures = MutableLiveData<ResultInfo<List<Adventure>>>()

    private var downloadJob: Job? = null

    /**
     * First load of the list when the screen is created.
     */
    fun fetchDummies(context: Context) {
        fetchAdventures()
    }

    /**
     * Fetched adventures are stored and posted; on failure the stored ones are posted with the
     * error.
     */
    fun fetchAdventures() {
        onDefault {
            var result: Result<List<Adventure>>? = null
            executeUserRequest(Executor.adventuresService.getAdventures()) { result = it }
            result?.fold(
                onSuccess = { storeFetchedAdventures(it.toMutableList()) },
                onFailure = { reportFetchAdventuresError(it) }
            )
        }
    }

    /**
     * Fetched points are stored and passed on; on failure the stored points are passed on. The
     * listener runs on the main thread.
     */
    fun getPoints(adventureId: Long, listener: (ResultInfo<List<Point>>) -> Unit) {
        onDefault {
            var result: Result<List<Point>>? = null
            executeUserRequest(Executor.adventuresService.getAdventurePoints(adventureId)) { result = it }
            val points = result?.getOrNull()
            onUI {
                if (points != null) storePointsAndNotify(adventureId, points, listener)
                else loadPointsAndNotify(adventureId, listener)
            }
        }
    }

    /**
     * Downloads the offline package to file and unpacks it next to it, then stores the adventure's
     * points. The listener gets true only when download and unpacking succeeded; it runs on the
     * main thread.
     */
    fun downloadFile(adventureId: Long, url: String?, file: File, listener: (Result<Boolean>) -> Unit) {
        downloadJob = onIO {
            val success = runCatching {
                val response = Executor.apiService.downloadFile(url!!).execute()
                response.isSuccessful && response.body()!!.writeToFile(file) && file.unpackZip()
            }.getOrDefault(false)
            if (success) {
                var points: List<Point>? = null
                executeUserRequest(Executor.adventuresService.getAdventurePoints(adventureId)) { points = it.getOrNull() }
                points?.let { storePointsSilently(adventureId, it) }
            }
            onUI { notifyDownloadResult(listener, success) }
        }
    }

    fun cancelDownload() {
        downloadJob?.cancel()
    }
}
