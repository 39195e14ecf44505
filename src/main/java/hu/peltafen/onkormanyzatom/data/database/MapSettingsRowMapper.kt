/*
 * Maps the current cursor row to MapSettings, with map_center_lat and map_center_lng giving the
 * center point and zoom_level the zoom, each looked up by column name.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.MapSettings

object MapSettingsRowMapper : (Cursor) -> MapSettings {
    override fun invoke(cursor: Cursor): MapSettings {
        val latitude = cursor.getDouble(cursor.getColumnIndex("map_center_lat"))
        val longitude = cursor.getDouble(cursor.getColumnIndex("map_center_lng"))
        val zoom = cursor.getFloat(cursor.getColumnIndex("zoom_level"))
        return MapSettings(latitude, longitude, zoom)
    }
}
