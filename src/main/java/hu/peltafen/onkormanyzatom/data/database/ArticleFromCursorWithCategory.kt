/*
 * Builds an Article from a cursor row in the same way as ArticleFromCursor, but the category id
 * and Category are fixed when the instance is created rather than read from the row. Every article
 * built by one instance therefore carries the same category, and no category lookup is done.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.util.getInt
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getStringOrNull

/**
 * The row's category_id column is never read, so it can differ from the categoryId passed in
 * without any error.
 */
internal class ArticleFromCursorWithCategory(private val categoryId: Int, private val category: Article.Category) : (Cursor) -> Article {
  override fun invoke(cursor: Cursor): Article {
    val images = cursor.getStringOrNull("images")?.split(",")
    // The id column is read as Int here and as Long two lines below.
    val linkUrls = ArticlesDbHelper.getArticleLinks(cursor.getInt(cursor.getColumnIndex("id")))
    val stream = ArticlesDbHelper.getArticleStream(cursor.getString(cursor.getColumnIndex("stream_url")))
    val id = cursor.getLong(cursor.getColumnIndex("id"))
    val title = cursor.getString(cursor.getColumnIndex("title")) as String
    val lead = cursor.getStringOrNull("lead")
    val headlineImage = cursor.getStringOrNull("headline_image")
    val thumbnail = cursor.getStringOrNull("thumbnail")
    val article = cursor.getStringOrNull("article")
    val createdTimestamp = cursor.getLong("created")
    val type = cursor.getStringOrNull("type") ?: "NEWS"
    val youtubeLink = cursor.getStringOrNull("youtube_link")
    val streamUrl = cursor.getStringOrNull("stream_url")
    val link = cursor.getStringOrNull("link")
    // A null images column gives an empty list rather than null.
    val imageList = images?.toList() ?: emptyList()
    return Article(
        id,
        title,
        lead,
        headlineImage,
        thumbnail,
        article,
        createdTimestamp,
        type,
        youtubeLink,
        streamUrl,
        null,
        stream,
        link,
        linkUrls,
        imageList,
        categoryId,
        category,
        cursor.getInt("featured") == 1,
        cursor.getInt("viewed") == 1,
        null
    )
  }
}
