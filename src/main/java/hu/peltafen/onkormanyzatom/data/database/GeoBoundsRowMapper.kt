/*
 * Widens a caller-supplied LatLngBounds.Builder by each cursor row's latitude/longitude point and
 * returns nothing, so the caller builds the enclosing bounds after all rows are fed in.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class GeoBoundsRowMapper(private val bounds: LatLngBounds.Builder) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val latitude = cursor.getDouble(cursor.getColumnIndex("latitude"))
        val longitude = cursor.getDouble(cursor.getColumnIndex("longitude"))
        val lng = LatLng(latitude, longitude)
        bounds.include(lng)
    }
}
