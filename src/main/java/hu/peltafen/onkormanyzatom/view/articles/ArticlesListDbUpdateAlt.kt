/*
 * Suspending block that passes its article list, unchanged, to the database helper's
 * updateArticles when invoked.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import kotlinx.coroutines.CoroutineScope

internal class ArticlesListDbUpdateAlt(private val articles: List<Article>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ArticlesDbHelper.updateArticles(articles)
    }
}
