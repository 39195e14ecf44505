/*
 * Marks a point synced, then reloads through the no-argument fetchPoints, not the list-taking
 * overload.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper

internal suspend fun AdventureViewModel.setPointCompleted(id: Long) {
    AdventureProgressionDBHelper.setPointSynced(id, true)
    fetchPoints()
}
