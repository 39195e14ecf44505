/*
 * Suspending block that loads the articles of one category from the database helper, looking them
 * up by the category's id.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import kotlinx.coroutines.CoroutineScope

internal class ArticlesCategoryFromDb(private val category: Article.Category) : suspend (CoroutineScope) -> List<Article> {
    override suspend fun invoke(scope: CoroutineScope): List<Article> {
        return ArticlesDbHelper.getArticles(category.id)
    }
}
