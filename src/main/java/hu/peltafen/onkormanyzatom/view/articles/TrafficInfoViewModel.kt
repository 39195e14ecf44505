package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.CategoryPaging
import hu.peltafen.onkormanyzatom.data.service.DatePaging
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

import retrofit2.HttpException

class TrafficInfoViewModel : ViewModel() {
    private val articlesMap = HashMap<Article.Category, List<Article>>()
    private val pagingConfigsMap = HashMap<Article.Category, DatePagingConfig<Article>>()

    var listener: CategoryListener? = null

    private var listFetch: Job? = null

    private val pagingConfig: DatePagingConfig<Article>?
        get() = pagingConfigsMap[currentCategory]

    /**
     * With no paging config yet for the category, this reports true, so the first page is still
     * expected.
     */
    val hasMoreItems: Boolean
        get() = pagingConfig?.hasMoreItems != false

    private val articlesMutable by lazy { MutableLiveData<ResultInfo<List<Article>>>() }
    val articles: LiveData<ResultInfo<List<Article>>>
        get() = articlesMutable

    /**
     * The first read of categories creates this holder and starts the category fetch.
     */
    private val categoriesMutable by lazy {
        MutableLiveData<ResultInfo<List<Article.Category>>>().also {
            fetchCategories()
        }
    }
    val categories: LiveData<ResultInfo<List<Article.Category>>>
        get() = categoriesMutable

    private val selectedCategoryMutable by lazy { MutableLiveData(Article.Category.ALL) }
    private val currentCategory: Article.Category
        get() = selectedCategoryMutable.value!!

    fun getSelectedCategory(): LiveData<Article.Category> = selectedCategoryMutable

    fun reset() {
        // Clearing both maps makes the next fetch build a new paging config and start from the
        // first page.
        articlesMap.clear()
        pagingConfigsMap.clear()

        fetchArticles()
    }

    fun fetchArticles() {
        // Cancels the list fetch started earlier, such as one for the previously selected category;
        // other requests of the view model (an item's detail) go on.
        listFetch?.cancel()

        val category = currentCategory
        // A paging config is created once per category and reused on later fetches until reset.
        val pagingConfig = pagingConfig ?: DatePagingConfig<Article> { created }.also {
            pagingConfigsMap[category] = it
        }

        val paging = if (category == Article.Category.ALL) {
            DatePaging(
                from = pagingConfig.key,
                limit = pagingConfig.limit
            )
        } else {
            CategoryPaging(
                categoryId = category.id,
                from = pagingConfig.key,
                limit = pagingConfig.limit
            )
        }

        listFetch = onDefault {
            val request = Executor.articleService.getAllTrafficInfo(paging.from, paging.limit)
            kotlin.runCatching {
                request.execute()
            }.mapCatching { response ->
                // Unsuccessful responses are treated as failures
                if (response.isSuccessful) response.body() else throw HttpException(response)
            }.onFailure {
                // A failure posts an empty list along with the error, so observers can tell it
                // apart from no results.
                articlesMutable.postValue(ResultInfo(mutableListOf(), it))
            }.onSuccess {
                // Every returned article is tagged NONE, whatever category is selected.
                it?.forEach { article -> article.category = Article.Category.NONE }
                // The page is added to the category's list and the paging key moves past it, on the
                // main thread, where reset() runs, and only while this fetch's paging config is
                // still its category's: a fetch that a newer one superseded adds nothing.
                onUI {
                    if (pagingConfigsMap[category] !== pagingConfig) return@onUI
                    pagingConfig.onUpdate(it.orEmpty())
                    val list = articlesMap[category].orEmpty() + it.orEmpty()
                    articlesMap[category] = list
                    articlesMutable.value = ResultInfo(list)
                }
            }
        }
    }

    fun getArticleById(id: Long, listener: (Result<Article>) -> Unit) {
        onDefault {
            val request = Executor.articleService.getTrafficInfoBy(id)
            kotlin.runCatching {
                request.execute()
            }.mapCatching { response ->
                if (response.isSuccessful) response.body() else throw HttpException(response)
            }.mapCatching { article ->
                article!!.also { it.category = Article.Category.NONE }
            }.let { result ->
                // The listener touches views, so it runs on the UI thread, on failure too.
                onUI { listener(result) }
            }
        }
    }

    /**
     * For setting the selected category which represents which articles should be displayed.
     *
     * @param category which articles should we display for a change.
     */
    fun setSelectedCategory(category: Article.Category) {
        // setValue must run on the main thread, so this method must be called from there.
        selectedCategoryMutable.value = category

        // A cached list is republished directly; the network is used only when nothing is stored
        // for the category.
        if (articlesMap[currentCategory] == null) {
            fetchArticles()
        } else {
            articlesMutable.value = ResultInfo(articlesMap[currentCategory]!!)
        }
    }

    /**
     * For getting article categories asynchronously from the API.
     * After getting response category data will be persisted into local database.
     * On failure the categories stored in the DB are served if none are loaded yet,
     * otherwise the current categories are kept along with the error.
     */
    fun fetchCategories() {
        onDefault {
            val request = Executor.articleService.getArticleCategories()
            kotlin.runCatching {
                request.execute()
            }.mapCatching { response ->
                if (response.isSuccessful) response.body() else throw HttpException(response)
            }.onFailure {
                // The database copy is served only while no categories are loaded, so a good list
                // is never replaced by older stored data.
                if (categoriesMutable.value?.result.isNullOrEmpty()) {
                    categoriesMutable.postValue(ResultInfo(ArticlesDbHelper.getArticleCategories(), it))
                } else {
                    categoriesMutable.postValue(categoriesMutable.value!!.continueWithError(it))
                }
            }.onSuccess { list ->
                async(Dispatchers.Main) { ArticlesDbHelper.updateAllCategories(list.orEmpty()) }
                    .also {
                        // The list is posted without waiting for the database update, and join
                        // keeps this coroutine alive until that update finishes.
                        categoriesMutable.postValue(ResultInfo(list))
                    }.join()
            }
        }
    }

    interface CategoryListener {
        fun onCategorySelect()
    }
}
