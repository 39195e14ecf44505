/*
 * Maps a cursor row to the text of its token column.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

internal object TokenRowMapper : (Cursor) -> String {
    override fun invoke(it: Cursor) = it.getString("token")
}
