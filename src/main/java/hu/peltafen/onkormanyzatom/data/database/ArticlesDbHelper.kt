/*
 * Caches news articles in SQLite, with separate tables for articles, their categories, links and
 * streams, all reached through the shared Database instance. The readers return at most the ten
 * newest articles, either across all categories or within one, and attach category rows that are
 * loaded first. updateArticles is the main write path. Inside one transaction it upserts
 * categories, links and streams, then merges each category's stored and incoming articles, writes
 * them back and deletes the oldest rows so each category keeps ten. Category rows must exist
 * before the articles of that category are read back, because the per-category reader requires
 * them.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.util.get
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getStringOrNull
import hu.peltafen.onkormanyzatom.util.getValue
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList

object ArticlesDbHelper {

    /**
     * The lock is held on this object only while the instance is fetched; the queries that follow
     * run outside it.
     */
    @Synchronized
    private fun getDb(): Database = Database.getInstance()

    /**
     * Passes the category's id on, so a null category means all categories.
     */
    fun getArticles(category: Article.Category? = null): List<Article> = getArticles(category?.id)

    /**
     * Both null and -1 select every category. Any other id must name a stored category, or the !!
     * below throws.
     */
    fun getArticles(categoryId: Int? = null): List<Article> =
        if (categoryId == null || categoryId == -1) {
            // All categories are loaded once up front, so the row mapper can attach each article's
            // category without a query per row.
            val categories = getArticleCategories()
            getDb().readableDatabase.query(
                table = "articles",
                orderBy = "created DESC",
                limit = "10"
            ).useAsList(ArticleFromCursor(categories))
        } else {
            val category = getArticleCategory(categoryId)!!
            // Returns the ten newest rows of this category by created, each given the category
            // that was already loaded.
            getDb().readableDatabase.query(
                table = "articles",
                selection = "category_id=?",
                selectionArgs = arrayOf(category.id.toString()),
                orderBy = "created DESC",
                limit = "10"
            ).useAsList(ArticleFromCursorWithCategory(categoryId, category))
        }

    /**
     * Returns the single newest article across all categories, sorted by created.
     */
    fun getLatestArticle(): Article? = getDb().readableDatabase.query(
        table = "articles",
        orderBy = "created DESC",
        limit = "1"
    ).forFirstRow(ArticleFromCursor(getArticleCategories()))

    fun getArticleCategories(): List<Article.Category> = getDb().readableDatabase
        .query(
            table = "article_categories"
        )
        .useAsList {
            // id and name are required and throw when the column is null; both colors may be null.
            val id = it.getValue<Int>("id")!!
            val name = it.getValue<String>("name")!!
            val textColor = it.getStringOrNull("text_color")
            val bgColor = it.getStringOrNull("background_color")
            Article.Category(
                id = id,
                name = name,
                textColor = textColor,
                backgroundColor = bgColor
            )
        }

    fun getArticleCategory(id: Int): Article.Category? = getDb().readableDatabase.query(
        table = "article_categories",
        selection = "id=?",
        selectionArgs = arrayOf(id.toString()),
        limit = "1"
    ).forFirstRow(ArticleCategoryCursorMapper)

    /**
     * Matches on the id column, which updateArticleLinks fills with the owning article's id rather
     * than a link id.
     */
    fun getArticleLinks(id: Int): List<Article.Link> = getDb().readableDatabase.query(
        table = "article_links",
        selection = "id=?",
        selectionArgs = arrayOf(id.toString()),
        limit = "1"
    ).useAsList(ArticleLinkCursorMapper)

    /**
     * A null url returns null without touching the database.
     */
    fun getArticleStream(url: String?): Article.Stream? = if (url == null) null else getDb().readableDatabase.query(
        table = "article_streams",
        selection = "url=?",
        selectionArgs = arrayOf(url),
        limit = "1"
    ).forFirstRow(ArticleStreamCursorMapper)

    fun updateArticles(articles: List<Article>) {
        if (articles.isEmpty()) return

        // categoryId is copied from the nested category, so the grouping and the stored
        // category_id column agree with it.
        articles.forEach { it.categoryId = it.category.id }
        val articlesByCategory = articles.groupBy { it.categoryId }

        getDb().writableDatabase.let {
            it.beginTransaction()

            try {
                // Categories are written first because getArticles(categoryId) below looks up the
                // category and throws if its row is missing.
                updateCategoriesByArticles(articles)
                updateArticleLinks(articles)
                updateArticleStreams(articles)

                for ((categoryId, categoryArticles) in articlesByCategory) {
                    // Stored and incoming articles are merged into a sorted set, which drops any
                    // pair the Article ordering ranks as equal. The set is then reversed so the
                    // articles the ordering ranks highest come first.
                    val orderedArticles = (getArticles(categoryId) + categoryArticles)
                        .toSortedSet()
                        .reversed()
                    for (article in orderedArticles[0..10]) {
                        // CONFLICT_REPLACE overwrites a row with a clashing key, so re-sent
                        // articles are updated in place instead of failing. A null or empty image
                        // list is stored as null; otherwise the images are joined with commas.
                        it.insert(
                            "articles",
                            SQLiteDatabase.CONFLICT_REPLACE,
                            "id" to article.id,
                            "title" to article.title,
                            "lead" to article.lead,
                            "headline_image" to article.headlineImage,
                            "thumbnail" to article.thumbnail,
                            "article" to article.article,
                            "created" to article.created,
                            "type" to article.type,
                            "youtube_link" to article.youtubeLink,
                            "link" to article.link,
                            "stream_url" to article.stream?.url,
                            "images" to article.images
                                ?.takeIf { it.isNotEmpty() }
                                ?.joinToString(","),
                            "category_id" to article.categoryId,
                            "featured" to article.featured,
                            "viewed" to article.viewed,
                        )
                    }

                    // Counted after the inserts, so the total includes older rows already stored
                    // alongside those just written.
                    val totalInCategory = DatabaseUtils.queryNumEntries(
                        it,
                        "articles",
                        "category_id=?",
                        arrayOf(categoryId.toString())
                    ).toInt()

                    // Trim the category down to its newest articles
                    if (totalInCategory > 10) {
                        // For example, 13 rows give toDelete 3, and the subquery picks the 3 rows
                        // with the smallest created values.
                        val toDelete = totalInCategory - 10
                        if (toDelete > 0) {
                            val cursor = it.rawQuery(
                                "SELECT id FROM articles WHERE id IN (SELECT id FROM articles WHERE category_id = $categoryId ORDER BY created LIMIT $toDelete)",
                                null
                            )
                            val idsToDelete = cursor
                                .useAsList(IdsToDeleteMapper)
                                .map { id -> id.toString() }
                            // Builds one ? placeholder per id, joined with Kotlin's default ", "
                            // separator, for example "id IN (?, ?, ?)".
                            it.delete(
                                "articles",
                                "id IN (${idsToDelete.joinToString { "?" }})",
                                idsToDelete.toTypedArray()
                            )
                        }
                    }
                }

                // Without this mark, endTransaction rolls back every write above, including the
                // categories, links and streams.
                it.setTransactionSuccessful()
            } finally {
                it.endTransaction()
            }
        }
    }

    /**
     * Upserts each distinct category once, with distinct relying on Article.Category equality. It
     * opens its own transaction, so it also works when called on its own outside updateArticles.
     */
    fun updateCategoriesByArticles(articles: List<Article>) {
        getDb().writableDatabase.let {
            it.beginTransaction()

            try {
                articles.map { it.category }.distinct().forEach { category ->
                    it.insert(
                        "article_categories",
                        SQLiteDatabase.CONFLICT_REPLACE,
                        "id" to category.id,
                        "name" to category.name,
                        "text_color" to category.textColor,
                        "background_color" to category.backgroundColor
                    )
                }

                it.setTransactionSuccessful()
            } finally {
                it.endTransaction()
            }
        }
    }

    @Suppress("unused")
    fun updateAllCategories(categories: List<Article.Category>) {
        getDb().writableDatabase.let {
            it.beginTransaction()

            try {
                // The table is emptied and refilled in one transaction, so a failure partway
                // through keeps the previous categories.
                it.delete(
                    "article_categories",
                    null,
                    null
                )

                categories.forEach { category ->
                    it.insert(
                        "article_categories",
                        SQLiteDatabase.CONFLICT_REPLACE,
                        "id" to category.id,
                        "name" to category.name,
                        "text_color" to category.textColor,
                        "background_color" to category.backgroundColor
                    )
                }

                it.setTransactionSuccessful()
            } finally {
                it.endTransaction()
            }
        }
    }

    fun updateArticleLinks(articles: List<Article>) {
        getDb().writableDatabase.let {
            it.beginTransaction()

            try {
                // Articles with null links are skipped, and each link row stores the article's id.
                articles.forEach { article ->
                    article.links?.forEach { link ->
                        it.insert(
                            "article_links",
                            SQLiteDatabase.CONFLICT_REPLACE,
                            "id" to article.id,
                            "title" to link.title,
                            "link" to link.link,
                            "image_url" to link.imageUrl
                        )
                    }
                }

                it.setTransactionSuccessful()
            } finally {
                it.endTransaction()
            }
        }
    }

    fun updateArticleStreams(articles: List<Article>) {
        getDb().writableDatabase.let {
            it.beginTransaction()

            try {
                // Articles without a stream write nothing; stream rows are stored by url, which
                // getArticleStream matches on.
                articles.forEach { article ->
                    article.stream?.let { stream ->
                        it.insert(
                            "article_streams",
                            SQLiteDatabase.CONFLICT_REPLACE,
                            "url" to stream.url,
                            "thumbnailUrl" to stream.thumbnailUrl
                        )
                    }
                }

                it.setTransactionSuccessful()
            } finally {
                it.endTransaction()
            }
        }
    }
}
