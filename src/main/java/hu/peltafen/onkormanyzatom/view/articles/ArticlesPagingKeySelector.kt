/*
 * Paging key selector that uses an article's nullable created value as its key.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.model.Article

internal object ArticlesPagingKeySelector : (Article) -> Long? {
    override fun invoke(it: Article): Long? {
        return it.created
    }
}
