/*
 * Builds one Article from the current row of an article cursor, and can be passed anywhere a
 * (Cursor) -> Article function is expected. Most columns are read by name. Link URLs and stream
 * details come from ArticlesDbHelper lookups keyed by the row's id and stream_url. The category is
 * looked up by the row's category_id in the list given at construction.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.util.getInt
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getStringOrNull

internal class ArticleFromCursor(private val categories: List<Article.Category>) : (Cursor) -> Article {
  override fun invoke(cursor: Cursor): Article {
    // Images are stored as one comma-separated string, so "a.jpg,b.jpg" gives two entries; a null
    // column leaves this null, and it later becomes an empty list.
    val images = cursor.getStringOrNull("images")?.split(",")
    // The id column is read here as Int for the link lookup, but below as Long for the Article
    // itself.
    val linkUrls = ArticlesDbHelper.getArticleLinks(cursor.getInt(cursor.getColumnIndex("id")))
    val stream = ArticlesDbHelper.getArticleStream(cursor.getString(cursor.getColumnIndex("stream_url")))
    val categoryId = cursor.getInt("category_id")
    val id = cursor.getLong(cursor.getColumnIndex("id"))
    val title = cursor.getString(cursor.getColumnIndex("title")) as String
    val lead = cursor.getStringOrNull("lead")
    val headlineImage = cursor.getStringOrNull("headline_image")
    val thumbnail = cursor.getStringOrNull("thumbnail")
    val article = cursor.getStringOrNull("article")
    val createdTimestamp = cursor.getLong("created")
    // Rows with no type are treated as NEWS.
    val type = cursor.getStringOrNull("type") ?: "NEWS"
    val youtubeLink = cursor.getStringOrNull("youtube_link")
    val streamUrl = cursor.getStringOrNull("stream_url")
    val link = cursor.getStringOrNull("link")
    val imageList = images?.toList() ?: emptyList()
    // Throws NoSuchElementException when the article's category is not among the known ones
    val category = categories.first { it.id == categoryId }
    // Featured and viewed are true only when the stored integer is exactly 1; 0, 2 or any other
    // value gives false.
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
