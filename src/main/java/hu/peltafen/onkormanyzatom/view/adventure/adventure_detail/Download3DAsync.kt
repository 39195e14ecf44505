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
        showProgressOnUi(activity)
    }

    // Throws if the task has no resource, so callers must pass only tasks that carry one.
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

    // Removes a zip from an earlier run so the new download never lands on stale content.
    if (destinationZipFile.exists()) {
        destinationZipFile.delete()
    }

    val requestDownload = kotlin.runCatching {
        async {
            downloadResourceFile(resource)
        }
    }
    updateProgress2(activity.getString(R.string.dialog_downloading))

    var response: Response<ResponseBody>? = null
    // Any request failure leaves response null, which skips the write and unpack steps.
    kotlin.runCatching {
        activity.downloadRequest =
            Executor.apiService.downloadFile(resource)

        response =
            activity.downloadRequest!!.execute()
    }

    response
        ?.body()
        ?.also {
            activity.downloadRequest = null
            onUI {
                resetDownloadRequest(activity)
            }

            val writingResponse = writeToFile(
                it,
                destinationZipFile
            )
            // Unpacks only a fully written zip; a failed write shows an error instead.
            if (writingResponse) {
                unpackZip(destinationZipFile)

                onUI {
                    finishUnpack(activity, task, destinationZipFile)
                }
            } else {
                onUI {
                    showUnpackError()
                }
            }
        }
    // Runs on every path, including failures, so progress never stays visible.
    onUI {
        hideProgressOnUi()
    }
}
