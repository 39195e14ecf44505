/*
 * Suspending block that passes a successful article to the listener after setting its category to
 * NONE.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.model.Article
import kotlinx.coroutines.CoroutineScope

internal class ArticleResultCategoryReset(
    private val result: Result<Article>,
    private val listener: (Result<Article>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The article is changed in place, and a failed result stops the chain at null, so the
        // listener is not called.
        result.getOrNull()
            ?.also { it.category = Article.Category.NONE }
            ?.let { Result.success(it) }
            ?.run(listener)
    }
}
