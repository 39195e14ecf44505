package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.util.DatePagingConfig

class ArticlesViewModel : ViewModel() {

    var listener: CategoryListener? = null

    var type: ArticlesFragment.Type? = null

    private val articlesLiveData by lazy {
        MutableLiveData<ResultInfo<List<Article>>>()
    }

    // Categories are fetched the first time they are observed
    private val categoriesLiveData by lazy {
        MutableLiveData<ResultInfo<List<Article.Category>>>().also { fetchCategories() }
    }

    private val selectedCategoryLiveData by lazy {
        MutableLiveData<Article.Category>()
    }

    /**
     * Each category keeps its own loaded articles and paging state.
     */
    private val articlesMap = HashMap<Article.Category, List<Article>>()
    private val pagingConfigsMap = HashMap<Article.Category, DatePagingConfig<Article>>()

    private val pagingConfig
        get() = pagingConfigsMap[currentCategory]

    /**
     * With no paging config yet for a category, this is true, so a fresh category counts as having
     * more.
     */
    val hasMoreItems
        get() = pagingConfig?.hasMoreItems != false

    val articles: LiveData<ResultInfo<List<Article>>>
        get() = articlesLiveData

    val categories: LiveData<ResultInfo<List<Article.Category>>>
        get() = categoriesLiveData

    /**
     * Throws until a category is selected, and pagingConfig and hasMoreItems both read it.
     */
    private val currentCategory: Article.Category
        get() = selectedCategoryLiveData.value!!

    val selectedCategory: LiveData<Article.Category>
        get() = selectedCategoryLiveData


    /**
     * Clears every category's cache, not only the current one.
     */
    fun reset() {
        articlesMap.clear()
        pagingConfigsMap.clear()

        fetchArticles()
    }

    interface CategoryListener {
        fun onCategorySelect()
    }
}
