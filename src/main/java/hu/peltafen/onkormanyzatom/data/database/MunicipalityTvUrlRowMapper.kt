/*
 * Reads the tv_url column of the current row, giving null for SQL NULL.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

object MunicipalityTvUrlRowMapper : (Cursor) -> String? {
    override fun invoke(cursor: Cursor): String? = cursor.getString(cursor.getColumnIndex("tv_url"))
}
