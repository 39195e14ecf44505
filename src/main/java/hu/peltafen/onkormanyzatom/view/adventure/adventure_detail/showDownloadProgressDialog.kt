package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.view.dialog.showDownloadProgress

/**
 * Shows download progress; cancelling it stops any running request and clears the stored request.
 */
fun AdventureDetailActivity.showDownloadProgressDialog() {
    showDownloadProgress {
        downloadRequest?.cancel()
        downloadRequest = null
    }
}
