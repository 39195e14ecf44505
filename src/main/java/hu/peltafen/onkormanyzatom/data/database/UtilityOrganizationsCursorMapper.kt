/*
 * Maps the current row's id and name columns to a UtilityOrganization without moving the cursor.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.UtilityOrganization

internal object UtilityOrganizationsCursorMapper : (Cursor) -> UtilityOrganization {
    override fun invoke(cursor: Cursor): UtilityOrganization {
        // Columns are found by name, so the query's column order does not matter.
        return UtilityOrganization(
            cursor.getInt(cursor.getColumnIndex("id")),
            cursor.getString(cursor.getColumnIndex("name")) as String,
        )
    }
}
