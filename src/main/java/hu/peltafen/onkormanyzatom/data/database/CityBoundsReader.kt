/*
 * Maps a cursor's current row to its city_bounds text, which may be null.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

internal object CityBoundsReader : (Cursor) -> String? {

    override fun invoke(cursor: Cursor): String? {
        return cursor.getString("city_bounds")
    }
}
