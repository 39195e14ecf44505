/*
 * Maps the cursor's current row to a UrlHash, reading without moving the cursor.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.UrlHash

internal object ImageUrlHashReader : (Cursor) -> UrlHash {
    override fun invoke(cursor: Cursor): UrlHash {
        // A null url or hash throws at the cast.
        val url = cursor.getString(cursor.getColumnIndex("url")) as String
        val hash = cursor.getString(cursor.getColumnIndex("hash")) as String
        return UrlHash(url, hash)
    }
}
