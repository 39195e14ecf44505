/*
 * Saves an adventure's points to the database without reporting anything back to a caller.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

internal suspend fun storePointsSilently(adventureId: Long, points: List<Point>) {
	AdventuresDBHelper.addPoints(adventureId, points)
}
