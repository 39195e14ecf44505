/*
 * Builds an Imprint from the cursor's current row, with the id fixed at 1 and the comma-separated
 * gallery column split into a list.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Imprint
import hu.peltafen.onkormanyzatom.util.getStringOrNull

internal object ImprintReader : (Cursor) -> Imprint {
    override fun invoke(cursor: Cursor): Imprint {
        // A null gallery gives an empty list, and "a,b" gives [a, b].
        val gallery: List<String>? = cursor.getStringOrNull("gallery")?.split(",")
        // Only title is cast, so a null title throws.
        return Imprint(
            1L,
            cursor.getString(cursor.getColumnIndex("title")) as String,
            cursor.getString(cursor.getColumnIndex("headline")),
            cursor.getString(cursor.getColumnIndex("article")),
            cursor.getString(cursor.getColumnIndex("image")),
            gallery?.toList() ?: emptyList(),
            cursor.getString(cursor.getColumnIndex("categoryName"))
        )
    }
}
