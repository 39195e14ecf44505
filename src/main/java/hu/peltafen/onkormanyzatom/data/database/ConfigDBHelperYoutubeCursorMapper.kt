/*
 * Turns the current row of a config_youtube cursor into a Youtube value, taking identifier and
 * type as text and privateVideosEnabled as a flag.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Youtube
import hu.peltafen.onkormanyzatom.util.getInt

internal object ConfigDBHelperYoutubeCursorMapper : (Cursor) -> Youtube {

    override fun invoke(cursor: Cursor): Youtube {
        // Both text columns are required; a NULL value fails the mapping
        val identifier = cursor.getString(cursor.getColumnIndex("identifier"))
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        val type = cursor.getString(cursor.getColumnIndex("type"))
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        // Only a stored 1 enables private videos; 0 or any other number gives false.
        return Youtube(
            identifier,
            type,
            (cursor.getInt("privateVideosEnabled") == 1)
        )
    }
}
