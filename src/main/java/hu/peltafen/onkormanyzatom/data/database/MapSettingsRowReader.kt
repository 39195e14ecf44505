/*
 * Builds a MapSettings from the cursor's current row, taking coordinates from its columns and the
 * zoom level from separate configuration.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.MapSettings

internal object MapSettingsRowReader : (Cursor) -> MapSettings {
    override fun invoke(it: Cursor): MapSettings {
        val latitude = it.getDouble(it.getColumnIndex("latitude"))
        val longitude = it.getDouble(it.getColumnIndex("longitude"))
        // Zoom does not come from this row; when getSmartMap() yields null it defaults to 14f.
        val zoomLevel = ConfigDBHelper.getSmartMap()?.zoomLevel ?: 14f

        return MapSettings(latitude, longitude, zoomLevel)
    }
}
