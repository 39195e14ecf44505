/*
 * Finishes an asset download once the file is on disk.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.content.Intent
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.util.get3DAsset
import hu.peltafen.onkormanyzatom.util.getAdventureResourceFolder
import hu.peltafen.onkormanyzatom.view.ar.ModelViewerActivity
import hu.peltafen.onkormanyzatom.view.dialog.hideProgress
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import java.io.File

fun AdventureDetailActivity.finishDownloadedAsset(task: Task, target: File) {
    hideProgress()
    // The folder is found from the adventure, current point and task IDs. currentPoint must be set
    // by now, or !! throws.
    val dir = getAdventureResourceFolder(adventure.id, currentPoint!!.id, task.id)
    val file = get3DAsset(dir)
    // A null result and a path that does not exist are both handled as a failed download.
    if (file != null && file.exists()) {
        // The viewer opens only from the dialog's callback, with the asset's absolute path as the
        // "resource" extra.
        showMessageDialog(null, R.string.dialog_download_complete, true) {
            startActivity(
                Intent(this@finishDownloadedAsset, ModelViewerActivity::class.java)
                    .putExtra("resource", file.absolutePath)
            )
        }
    } else {
        showMessageDialog(null, R.string.ar_file_error)
        // Deletes the downloaded target file so that a failed download is not left on disk.
        target.delete()
    }
}
