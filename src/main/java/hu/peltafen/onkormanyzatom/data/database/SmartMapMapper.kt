package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.SmartMap
import hu.peltafen.onkormanyzatom.util.getFloatOrNull

/**
 * Maps the single config_smart_map row, with the position stored under "smart_map" and the stored
 * filters.
 */
internal object SmartMapMapper : (Cursor) -> SmartMap {
    override fun invoke(cursor: Cursor) = SmartMap(
        cursor.getFloatOrNull("zoom_level"),
        ConfigDBHelper.getMapPosition("smart_map"),
        ConfigDBHelper.getSmartMapFilters()
    )
}
