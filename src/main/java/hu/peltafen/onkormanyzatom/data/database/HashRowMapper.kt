/*
 * Reads the hash column of the current row, giving null for SQL NULL.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

object HashRowMapper : (Cursor) -> String? {
    override fun invoke(cursor: Cursor): String? {
        return cursor.getString(cursor.getColumnIndex("hash"))
    }
}
