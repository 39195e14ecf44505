package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.view.dialog.updateProgress2

/**
 * Changes the progress dialog text to the processing string through updateProgress2.
 */
fun AdventureDetailActivity.showProcessingProgress() {
    updateProgress2(getString(R.string.dialog_processing))
}
