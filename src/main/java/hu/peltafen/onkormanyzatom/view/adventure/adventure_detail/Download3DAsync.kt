/*
 * Downloads a task's 3D asset archive into the folder for the adventure, point and task, unpacks
 * it and hands the result to the activity. Dialog work is posted through onUI, while the file and
 * network work run in the calling coroutine. The activity shares state with this routine through
 * its downloadRequest field, so the blocking call can be cancelled from the progress dialog. On
 * failure the first progress stage is hidden, and the second is always hidden at the end.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.getAdventureResourceFolder
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.unpackZip
import hu.peltafen.onkormanyzatom.util.writeToFile
import hu.peltafen.onkormanyzatom.view.dialog.updateProgress2

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import okhttp3.ResponseBody

import retrofit2.Response

suspend fun CoroutineScope.download3DAsync(
    task: Task,
    activity: AdventureDetailActivity
) {
    onUI {
        activity.showDownloadProgressDialog()
    }

    // Both the task resource and the activity's current point must be non-null here, or a
    // NullPointerException is thrown.
    val resource = task.resource!!

    val downloadDir = getAdventureResourceFolder(
        activity,
        activity.adventure.id,
        activity.currentPoint!!.id,
        task.id
    )

    val destinationZipFileName =
        "3d_asset.zip"

    val destinationZipFile = File(
        downloadDir,
        destinationZipFileName
    )

    // Clears an archive left by an earlier attempt before the new download is written.
    if (destinationZipFile.exists()) {
        destinationZipFile.delete()
    }

    val requestDownload = kotlin.runCatching {
        async {
            measureDownloadSize(resource)
        }
    }
    updateProgress2(activity.getString(R.string.dialog_downloading))

    var response: Response<ResponseBody>? = null
    // Any request failure leaves response null, which skips the write and unpack steps and shows an error.
    kotlin.runCatching {
        activity.downloadRequest =
            Executor.apiService.downloadFile(resource)

        response =
            activity.downloadRequest!!.execute()
    }.onFailure { error ->
        // A download cancelled from the progress dialog is not an error.
        if (activity.downloadRequest?.isCanceled == false) {
            onUI {
                activity.hideProgressFirst()
                activity.resolveNetworkError(error)
            }
        }
    }

    response
        ?.body()
        ?.also {
            activity.downloadRequest = null
            onUI {
                activity.showProcessingProgress()
            }

            val writingResponse = writeToFile(
                it,
                destinationZipFile
            )
            // A failed write skips unpacking and only hides the first progress stage; the second
            // is hidden below in every case.
            if (writingResponse) {
                destinationZipFile.unpackZip()

                onUI {
                    activity.finishDownloadedAsset(task, destinationZipFile)
                }
            } else {
                onUI {
                    activity.hideProgressFirst()
                }
            }
        }
    onUI {
        activity.hideProgressSecond()
    }
}
