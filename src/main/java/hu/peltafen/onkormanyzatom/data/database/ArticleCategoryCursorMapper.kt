/*
 * Maps the cursor's current row to an Article.Category by looking up each column by name, so the
 * caller must position the cursor on a row first.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.util.getStringOrNull

internal object ArticleCategoryCursorMapper : (Cursor) -> Article.Category {

    override fun invoke(cursor: Cursor): Article.Category {
        // The cast requires a non-null name, while both color columns may be NULL.
        return Article.Category(
            cursor.getInt(cursor.getColumnIndex("id")),
            cursor.getString(cursor.getColumnIndex("name")) as String,
            cursor.getStringOrNull("text_color"),
            cursor.getStringOrNull("background_color")
        )
    }
}
