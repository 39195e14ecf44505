/*
 * Reads an adventure's stored points from the database and passes them, wrapped in a ResultInfo,
 * to the caller's callback.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

internal suspend fun loadPointsAndNotify(
	adventureId: Long,
	listener: (ResultInfo<List<Point>>) -> Unit
) {
	listener(ResultInfo(AdventuresDBHelper.getListPoints(adventureId)))
}
