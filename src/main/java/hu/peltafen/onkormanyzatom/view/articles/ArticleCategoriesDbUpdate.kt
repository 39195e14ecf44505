/*
 * Packages a category list as a suspending block that, when run with a coroutine scope, stores the
 * whole list through the database helper.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import kotlinx.coroutines.CoroutineScope

internal class ArticleCategoriesDbUpdate(private val categories: List<Article.Category>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ArticlesDbHelper.updateAllCategories(categories)
    }
}
