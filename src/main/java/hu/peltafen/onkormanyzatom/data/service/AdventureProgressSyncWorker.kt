/*
 * Uploads locally recorded adventure progress to the server as a WorkManager job. It reads
 * unsynced task, point and adventure ids from AdventureProgressionDBHelper on the UI thread. It
 * sends one blocking request per id through executeRequest and stores each outcome as a synced
 * flag. Tasks go first, and a failed task never fails the job. Points and then adventures stop at
 * the first failed request and return failure.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.database.Database
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class AdventureProgressSyncWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    companion object {
        const val WORK_NAME = "adventure_progress_sync"
    }

    override suspend fun doWork(): Result {
        // Ensure database is initialized for WorkManager context
        if (!Database.isInitialized()) {
            Database.initDatabase(applicationContext)
        }

        // Check if there is any progress to sync
        val points = onUI {
            // The point and adventure lists are read before any task request runs, so later steps
            // work on this snapshot.
            AdventureProgressionDBHelper.getAllUnsyncedPoints() to
                AdventureProgressionDBHelper.getAllUnsyncedAdventures()
        }
        val unSyncedPoints = points.first
        val unSyncedAdventures = points.second

        val unSyncedTasks = onUI { AdventureProgressionDBHelper.getAllUnsyncedTasks() }
        // Each task is tried even after an earlier one fails, because the callback only records
        // the flag.
        unSyncedTasks.forEach { taskId ->
            executeRequest(
                Executor.adventuresService.setAdventurePointTaskCompleted(taskId)
            ) { response ->
                if (response.isFailure || !response.getOrThrow().isSuccessful) {
                    onUI { AdventureProgressionDBHelper.setTaskSynced(taskId, false) }

                } else {
                    onUI { AdventureProgressionDBHelper.setTaskSynced(taskId, true) }
                }
            }
        }

        // Tasks are handled before this early return, so pending tasks are sent even when no
        // points or adventures are pending.
        if (unSyncedPoints.isEmpty() && unSyncedAdventures.isEmpty()) {
            // Nothing to sync, immediately return success
            return Result.success()
        }

        // Perform the sync of unSyncedPoints, stopping at the first failure
        unSyncedPoints.forEach { featureId ->
            executeRequest(
                Executor.adventuresService.setAdventurePointCompleted(featureId)
            ) { response ->
                if (response.isFailure || !response.getOrThrow().isSuccessful) {
                    onUI { AdventureProgressionDBHelper.setPointSynced(featureId, false) }
                    // Because executeRequest is inline, this return leaves doWork itself. The
                    // remaining points and every adventure are left for a later run.
                    return Result.failure()
                } else {
                    onUI { AdventureProgressionDBHelper.setPointSynced(featureId, true) }
                }
            }
        }

        // Perform the sync of unSyncedAdventures, stopping at the first failure
        unSyncedAdventures.forEach { adventureId ->
            executeRequest(
                Executor.adventuresService.setAdventureCompleted(adventureId)
            ) { response ->
                if (response.isFailure || !response.getOrThrow().isSuccessful) {
                    onUI { AdventureProgressionDBHelper.setAdventureSynced(adventureId, false) }
                    return Result.failure()
                } else {
                    onUI { AdventureProgressionDBHelper.setAdventureSynced(adventureId, true) }
                }
            }
        }

        return Result.success()
    }

    /**
     * Calls result once per call. It passes the thrown exception if execute throws, an
     * HttpException for an unsuccessful response, or the response itself on success.
     */
    inline fun <T> executeRequest(call: Call<T>, result: (kotlin.Result<Response<T>>) -> Unit) {
        val resp = runCatching { call.execute() }
            .also { it.exceptionOrNull()?.let { e -> result(kotlin.Result.failure(e)) } }
        // A thrown exception was already reported in the also block above, so this check keeps the
        // callback from running a second time.
        if (resp.isSuccess) {
            val r = resp.getOrThrow()
            if (!r.isSuccessful) {
                result(kotlin.Result.failure(HttpException(r)))
            } else {
                result(kotlin.Result.success(r))
            }
        }
    }
}
