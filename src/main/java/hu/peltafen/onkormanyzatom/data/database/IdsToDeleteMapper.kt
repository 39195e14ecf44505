package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getLong

/**
 * Reads the id column of the current row.
 */
internal object IdsToDeleteMapper : (Cursor) -> Long {
    override fun invoke(cursor: Cursor) = cursor.getLong("id")
}
