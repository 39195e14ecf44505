/*
 * Maps the cursor's current row to an Article.Link, reading each column by name without moving the
 * cursor.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.util.getStringOrNull

internal object ArticleLinkCursorMapper : (Cursor) -> Article.Link {

    override fun invoke(cursor: Cursor): Article.Link {
        // The casts require non-null title and image_url values; only link may be NULL.
        return Article.Link(
            cursor.getLong(cursor.getColumnIndex("id")),
            cursor.getString(cursor.getColumnIndex("title")) as String,
            cursor.getStringOrNull("link"),
            cursor.getString(cursor.getColumnIndex("image_url")) as String
        )
    }
}
