package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.util.humanReadableByteCountSI
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.view.dialog.updateProgress
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks the server for the file's size and shows it in the progress dialog.
 */
suspend fun measureDownloadSize(zipUrl: String) {
    try {
        val connection = URL(zipUrl).openConnection()
        val size = try {
            // contentLength is -1 when the size is unknown; that value is passed on unchanged.
            connection.contentLength.toLong()
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
        onUI {
            updateProgress(humanReadableByteCountSI(size))
        }
    } catch (e: IOException) {
        // Errors are only logged, so the progress text stays as it was.
        e.printStackTrace()
    }
}
