/*
 * Widens a LatLngBounds.Builder by one point per cursor row, built from the latitude and longitude
 * columns. Nothing is returned; the result accumulates in the builder passed to the constructor,
 * which the caller keeps and later builds from.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal class GeoBoundsMapper(
    private val bounds: LatLngBounds.Builder
): (Cursor) -> Unit {
    /**
     * Each call mutates the shared builder. Mapping the same row twice only includes the same
     * point again and leaves the bounds unchanged.
     */
    override fun invoke(it: Cursor) {
        LatLng(
            it.getColumnValue<Double>("latitude"),
            it.getColumnValue<Double>("longitude")
        ).let { geo -> bounds.include(geo) }
    }
}

// Reads the named column as T; booleans are stored as 0/1 integers.
private inline fun <reified T : Any> Cursor.getColumnValue(column: String): T {
    val index = getColumnIndex(column)
    return when (T::class) {
        Int::class -> getInt(index) as T
        Long::class -> getLong(index) as T
        Float::class -> getFloat(index) as T
        Double::class -> getDouble(index) as T
        Boolean::class -> (getInt(index) == 1) as T
        String::class -> getString(index) as T
        Short::class -> getShort(index) as T
        else -> throw IllegalArgumentException(
            "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(index)}"
        )
    }
}
