/*
 * Maps a cursor row to the value of its id column as a Long.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getLong

internal object UserIdRowMapper : (Cursor) -> Long? {
    override fun invoke(it: Cursor) = it.getLong("id")
}
