package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.view.dialog.hideProgress

/**
 * Hides the progress dialog shown on this activity.
 */
fun AdventureDetailActivity.hideProgressSecond() {
    hideProgress()
}
