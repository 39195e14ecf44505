/*
 * Maps the cursor's current row to a Filter; the caller moves and closes the cursor.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Filter

internal object SmartMapFiltersCursorMapper : (Cursor) -> Filter {
    override fun invoke(cursor: Cursor): Filter {
        // A NULL name or filter_image makes the String cast throw.
        return Filter(
            cursor.getInt(cursor.getColumnIndex("id")),
            cursor.getString(cursor.getColumnIndex("name")) as String,
            cursor.getString(cursor.getColumnIndex("filter_image")) as String,
        )
    }
}
