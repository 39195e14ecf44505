/*
 * Reads the integer id column of a user type row.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

internal object UserTypesRowMapper : (Cursor) -> Int {
    override fun invoke(it: Cursor) = it.getInt(it.getColumnIndex("id"))
}
