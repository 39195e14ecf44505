/*
 * Persists the points under adventure.id first, then publishes the same list through points.value.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

internal suspend fun AdventureViewModel.fetchPoints(list: List<Point>) {
    AdventuresDBHelper.addPoints(adventure.id, list)
    points.value = list
}
