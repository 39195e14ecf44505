/*
 * Suspending block that has the view model update an article's viewed property and then reports
 * that article to the listener.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.model.Article
import kotlinx.coroutines.CoroutineScope

internal class ArticleViewedUpdate(
    private val model: ArticlesViewModel,
    private val article: Article,
    private val listener: (Result<Article>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.updateViewedProperty(article)
        // Reached only if the update returns without throwing.
        listener(Result.success(article))
    }
}
