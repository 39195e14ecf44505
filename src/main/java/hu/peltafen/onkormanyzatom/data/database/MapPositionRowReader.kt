/*
 * Builds a MapPosition from the cursor's current row, reading its latitude and longitude columns
 * as doubles; the caller positions the cursor.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.MapPosition

internal object MapPositionRowReader : (Cursor) -> MapPosition {
    override fun invoke(it: Cursor): MapPosition {
        val latitude = it.getDouble(it.getColumnIndex("latitude"))
        val longitude = it.getDouble(it.getColumnIndex("longitude"))

        return MapPosition(latitude, longitude)
    }
}
