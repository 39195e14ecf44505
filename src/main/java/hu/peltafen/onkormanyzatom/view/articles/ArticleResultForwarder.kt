/*
 * Suspending block that re-wraps a successful article result and passes it to the listener; a
 * failed result is dropped without calling the listener.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.model.Article
import kotlinx.coroutines.CoroutineScope

internal class ArticleResultForwarder(
    private val result: Result<Article>,
    private val listener: (Result<Article>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.getOrNull()
            ?.let { Result.success(it) }
            ?.run(listener)
    }
}
