package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.HttpException

class ArticlesViewModel : ViewModel() {

    interface CategoryListener {
        fun onCategorySelect()
    }

    private val articlesMap = HashMap<Article.Category, List<Article>>()

    fun setSelectedCategory(category: Article.Category) {
        selectedCategoryLiveData.value = category
        // A category is fetched only while it has no cached list.
        if (articlesMap[selectedCategory] == null)
            fetchArticles()
        else articles.value = ResultInfo(articlesMap[selectedCategory]!!)
    }

    fun fetchCategories() {
        onDefault {

            //get categories from api
            val list = try {
                Executor.articleService.getArticleCategories().execute()
            } catch (t: Throwable) {
                //exception in response
                //post old info with error
                if (categories.value?.result.isNullOrEmpty())
                    // The stored categories are only a fallback when nothing is shown yet; a list
                    // already shown is kept and just gets the error attached.
                    categories.postValue(ResultInfo(ArticlesDbHelper.getArticleCategories(), t))
                else categories.postValue(continueWithError(categories.value!!, t))
                return@onDefault
            }
            // A non-2xx response gets the same fallback as a thrown call, wrapped as
            // HttpException.
            if (!list.isSuccessful) {
                //not successful response code
                val error = HttpException(list)
                //post old info with error
                if (categories.value?.result.isNullOrEmpty())
                    categories.postValue(ResultInfo(ArticlesDbHelper.getArticleCategories(), error))
                else categories.postValue(continueWithError(categories.value!!, error))
                return@onDefault
            }

            //replaces old info in db
            val categoryList = list.body()
            // The database write runs on the main thread without blocking the new list from being
            // posted; join only keeps this coroutine alive until that write ends.
            val updateDB = async(Dispatchers.Main) { ArticlesDbHelper.updateArticleCategories(categoryList) }
            categories.postValue(ResultInfo(categoryList))
            updateDB.join()

        }
    }
}
