package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.MapConfig
import hu.peltafen.onkormanyzatom.util.getFloatOrNull

/**
 * Maps the single config_representative row, with the position stored under "representative".
 */
internal object RepresentativeMapper : (Cursor) -> MapConfig {
    override fun invoke(cursor: Cursor) = MapConfig(
        cursor.getFloatOrNull("zoom_level"),
        ConfigDBHelper.getMapPosition("representative")
    )
}
