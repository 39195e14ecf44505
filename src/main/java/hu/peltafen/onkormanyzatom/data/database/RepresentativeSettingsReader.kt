/*
 * Builds MapSettings from the cursor row's latitude and longitude.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.MapSettings

internal object RepresentativeSettingsReader : (Cursor) -> MapSettings {
    override fun invoke(cursor: Cursor): MapSettings {
        val lat = cursor.getDouble(cursor.getColumnIndex("latitude"))
        val lon = cursor.getDouble(cursor.getColumnIndex("longitude"))
        // Zoom comes from ConfigDBHelper's representative and falls back to 14 when that lookup
        // yields null.
        val zoomLevel = ConfigDBHelper.getRepresentative()?.zoomLevel ?: 14f
        return MapSettings(lat, lon, zoomLevel)
    }
}
