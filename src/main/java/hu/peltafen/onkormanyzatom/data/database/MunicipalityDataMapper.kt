/*
 * Converts the cursor's current row into a MunicipalityData by reading each column by name through
 * a reified helper that picks the cursor getter from the requested Kotlin type. The mapper is a
 * function from Cursor, so it can be handed to code that maps rows, and it attaches the modules
 * and card categories given at construction unchanged to every row it maps.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.data.model.Modules
import hu.peltafen.onkormanyzatom.data.model.MunicipalityData

internal class MunicipalityDataMapper(
    private val modules: Modules,
    private val cardCategories: List<CityCardCategory>,
) : (Cursor) -> MunicipalityData {

    /**
     * Reads only the row the cursor is on now, so the caller must first move the cursor to a valid
     * row.
     */
    override fun invoke(cursor: Cursor): MunicipalityData {
        return MunicipalityData(
            id = cursor.getValue<Int>("id"),
            name = cursor.getValue<String>("name"),
            infoLink = cursor.getValue<String>("info_link"),
            address = cursor.getValue<String>("address"),
            mapCenterLat = cursor.getValue<Double>("map_center_lat"),
            mapCenterLng = cursor.getValue<Double>("map_center_lng"),
            zoomLevel = cursor.getValue<Float>("zoom_level"),
            hash = cursor.getValue<String>("hash"),
            openStreetMapId = cursor.getValue<String?>("open_street_map_id"),
            imagesZip = cursor.getValue<String?>("images_zip"),
            youtubeChannelId = cursor.getValue<String?>("youtube_channel_id"),
            youtubePlaylistId = cursor.getValue<String?>("youtube_playlist_id"),
            tvUrl = cursor.getValue<String?>("tv_url"),
            streetsDb = cursor.getValue<String?>("streets_db"),
            streetsDbVersion = cursor.getValue<String?>("streets_db_version"),
            modules = modules,
            cityCardCategories = cardCategories,
        )
    }
}

// Reads the named column with the cursor getter that matches the requested type.
private inline fun <reified T> Cursor.getValue(columnName: String): T {
    val index = getColumnIndex(columnName)
    // A nullable request such as String? still matches String::class, so nullable columns go
    // through getString, which returns null for a SQL NULL.
    return when (T::class) {
        Int::class -> getInt(index)
        Long::class -> getLong(index)
        Float::class -> getFloat(index)
        Double::class -> getDouble(index)
        // Only a stored 1 becomes true, while 0, 2 or -1 all become false.
        Boolean::class -> getInt(index) == 1
        String::class -> getString(index)
        Short::class -> getShort(index)
        else -> throw IllegalArgumentException(
            "not defined type: " + T::class.java.canonicalName + " for column: " + getColumnName(index)
        )
    } as T
}
