/*
 * Factory function object that returns a new MutableLiveData for article list results on every
 * call, with no value set.
 */
package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.MutableLiveData
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo

internal object ArticlesLiveDataFactory : () -> MutableLiveData<ResultInfo<List<Article>>> {
    override fun invoke(): MutableLiveData<ResultInfo<List<Article>>> {
        return MutableLiveData()
    }
}
