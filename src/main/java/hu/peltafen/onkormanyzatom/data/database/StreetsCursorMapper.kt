/*
 * Maps the current row's url and hash columns to a UrlHash; a NULL in either makes the String cast
 * throw.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.UrlHash

internal object StreetsCursorMapper : (Cursor) -> UrlHash {
    override fun invoke(cursor: Cursor): UrlHash {
        return UrlHash(
            cursor.getString(cursor.getColumnIndex("url")) as String,
            cursor.getString(cursor.getColumnIndex("hash")) as String,
        )
    }
}
