package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.getStringOrNull

/**
 * Maps a config_smart_map_filters row to a category; the filter image is the category image.
 */
internal object CityCardCategoriesMapper : (Cursor) -> CityCardCategory {
    override fun invoke(cursor: Cursor) = CityCardCategory(
        cursor.getLong("id"),
        cursor.getString("name"),
        cursor.getStringOrNull("filter_image"),
        null
    )
}
