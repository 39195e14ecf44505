/*
 * Maps the cursor's current row to an Article.Stream holding a url and an optional thumbnail URL.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Article

internal object ArticleStreamCursorMapper : (Cursor) -> Article.Stream {

    override fun invoke(cursor: Cursor): Article.Stream {
        // The non-null cast means the url column must hold a value in every row read.
        return Article.Stream(
            cursor.getString(cursor.getColumnIndex("url")) as String,
            // the thumbnail may be missing, so it stays nullable
            cursor.getString(cursor.getColumnIndex("thumbnailUrl")) as String?
        )
    }
}
