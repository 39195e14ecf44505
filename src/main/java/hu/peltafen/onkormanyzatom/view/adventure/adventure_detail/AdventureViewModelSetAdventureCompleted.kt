/*
 * Marks the adventure with the given id as synced in the progression store.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper

internal suspend fun AdventureViewModel.setAdventureCompleted(id: Long) {
    AdventureProgressionDBHelper.setAdventureSynced(id, true)
}
