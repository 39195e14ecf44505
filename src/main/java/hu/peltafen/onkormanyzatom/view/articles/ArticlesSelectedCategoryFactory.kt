/*
 * Factory function object that returns a new MutableLiveData for the selected category, starting
 * out holding ALL.
 */
package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.MutableLiveData
import hu.peltafen.onkormanyzatom.data.model.Article

internal object ArticlesSelectedCategoryFactory : () -> MutableLiveData<Article.Category> {
    override fun invoke(): MutableLiveData<Article.Category> {
        return MutableLiveData(Article.Category.ALL)
    }
}
