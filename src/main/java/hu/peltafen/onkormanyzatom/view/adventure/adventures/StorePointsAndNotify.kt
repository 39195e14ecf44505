/*
 * Saves an adventure's points to the database and then passes the same list to the callback, so
 * the listener runs only after the write.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

internal suspend fun storePointsAndNotify(
	adventureId: Long,
	points: List<Point>,
	listener: (ResultInfo<List<Point>>) -> Unit
) {
	AdventuresDBHelper.addPoints(adventureId, points)
	listener(ResultInfo(points))
}
