/*
 * Holds the article list screen's state as LiveData: the selected category, each category's loaded
 * pages and paging config, and the category list. Choosing a category either posts its cached
 * pages or starts fetchArticles. That method requests the next page off the UI thread and appends
 * it on the UI thread, while reset drops every cache and fetches again. Single-article and
 * viewed-flag requests refresh the access token once and retry when the server reports it expired.
 * A category must be chosen through setSelectedCategory before any article fetch, since
 * currentCategory reads the selection with !!.
 */
package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.ServiceError
import hu.peltafen.onkormanyzatom.data.service.UpdateViewdProperty
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import retrofit2.HttpException

class ArticlesViewModel : ViewModel() {

    /**
     * Notified each time setSelectedCategory runs.
     */
    private var listener: CategoryListener? = null

    /**
     * Decides in getArticleById between the news endpoints and the traffic-info endpoint; null
     * counts as not NEWS.
     */
    private var type: ArticlesFragment.Type? = null

    /**
     * Only the latest list fetch is kept, so fetchArticles can cancel it before starting another.
     */
    private var listFetch: Job? = null

    private val articlesLiveData by lazy {
        MutableLiveData<ResultInfo<List<Article>>>()
    }

    // Categories are fetched the first time they are observed
    private val categoriesLiveData by lazy {
        MutableLiveData<ResultInfo<List<Article.Category>>>().also { fetchCategories() }
    }

    /**
     * Holds the chosen category; currentCategory, pagingConfig and hasMoreItems all read it.
     */
    private val selectedCategoryLiveData by lazy {
        MutableLiveData<Article.Category>()
    }

    /**
     * Every page loaded so far, per category; ALL is a key of its own, separate from the other
     * categories' lists.
     */
    private val articlesMap = HashMap<Article.Category, List<Article>>()
    /**
     * A category gets its config on its first fetch and loses it on reset.
     */
    private val pagingConfigsMap = HashMap<Article.Category, DatePagingConfig<Article>>()

    /**
     * Null while the current category has no config, and throws through currentCategory if nothing
     * is selected.
     */
    private val pagingConfig
        get() = pagingConfigsMap[currentCategory]

    /**
     * Also true when no config exists yet (null != false), so a category never fetched reports
     * more items.
     */
    val hasMoreItems
        get() = pagingConfig?.hasMoreItems != false

    val articles: MutableLiveData<ResultInfo<List<Article>>>
        get() = articlesLiveData

    val categories: MutableLiveData<ResultInfo<List<Article.Category>>>
        get() = categoriesLiveData

    /**
     * Throws NullPointerException if read before any category is selected.
     */
    private val currentCategory: Article.Category
        get() = selectedCategoryLiveData.value!!

    val selectedCategory: LiveData<Article.Category>
        get() = selectedCategoryLiveData


    fun reset() {
        // Emptying both maps makes the next fetch start with a new config, and makes any pending
        // fetch see a different config and drop its result.
        articlesMap.clear()
        pagingConfigsMap.clear()

        fetchArticles()
    }

    fun setType(type: ArticlesFragment.Type?) {
        this.type = type
    }

    fun setListener(listener: CategoryListener?) {
        this.listener = listener
    }

    /**
     * Loads the next page of the selected category, for a guest or a logged-in user. Each page is
     * added to the category's cached list and stored in the database; on failure the cached list,
     * or the stored one when nothing is cached, is posted with the error.
     */
    fun fetchArticles() {
        // Cancels the list fetch started earlier, such as one for the previously selected category;
        // other requests of the view model (an item's detail) go on.
        listFetch?.cancel()

        // Captured so the callbacks check against the category this fetch was for, even if the
        // selection changes meanwhile.
        val category = currentCategory
        // The new config is keyed on each article's created value and stored before the request,
        // so the callbacks can compare it by identity.
        val pagingConfig = pagingConfig ?: DatePagingConfig<Article> { created }.also {
            pagingConfigsMap[category] = it
        }
        // ALL is sent as no category id, so the request isn't narrowed to one category.
        val categoryId = if (category == Article.Category.ALL) null else category.id
        val from = pagingConfig.key
        val limit = pagingConfig.limit

        listFetch = onDefault {
            // Logged-in users and guests use different endpoints with the same paging arguments.
            val request = if (UserDBHelper.hasUserData) {
                Executor.articleService.getAllArticles(from, limit, categoryId)
            } else {
                Executor.articleService.getAllGuestArticles(from, limit, categoryId)
            }
            kotlin.runCatching {
                request.execute()
            }.mapCatching { response ->
                if (response.isSuccessful) response.body() else throw HttpException(response)
            }.onFailure { error ->
                val stored = articlesMap[category] ?: ArticlesDbHelper.getArticles(category.id)
                // On failure the fallback is this category's cached pages, else its database copy,
                // read on the background thread.
                onUI {
                    // The error is shown only if this fetch is still current and its category
                    // still selected, so a stale failure can't replace another category's list.
                    if (pagingConfigsMap[category] !== pagingConfig || selectedCategoryLiveData.value != category) return@onUI
                    articles.value = ResultInfo(stored, error)
                }
            }.onSuccess { list ->
                val page = list.orEmpty()
                // The page is added on the main thread, where reset() and category changes run, and
                // only while this fetch's paging config is still its category's: a fetch that a
                // newer one superseded adds nothing.
                onUI {
                    if (pagingConfigsMap[category] !== pagingConfig) return@onUI
                    pagingConfig.onUpdate(page)
                    // E.g. 20 cached articles plus a page of 20 posts 40; an empty page posts the
                    // same list again.
                    val loaded = articlesMap[category].orEmpty() + page
                    articlesMap[category] = loaded
                    articles.value = ResultInfo(loaded)
                    // Only the new page is written to the database.
                    ArticlesDbHelper.updateArticles(page)
                }
            }
        }
    }

    /**
     * Called by setSelectedCategory after the selection changes, before articles are posted or
     * fetched.
     */
    interface CategoryListener {
        fun onCategorySelect()
    }

    /**
     * Loads a single article. The request runs off the UI thread, and the listener is called on
     * the UI thread.
     */
    fun getArticleById(id: Long, listener: (Result<Article>) -> Unit) {
        if (type == ArticlesFragment.Type.NEWS) {
            if (UserDBHelper.hasUserData) {
                onDefault {
                    // A var because a successful token refresh replaces it with the retried
                    // result.
                    var resultService: Result<Article?> = runCatching { Executor.articleService.getArticleBy(id).execute() }
                        .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                    // Only HTTP failures are parsed into a ServiceError; a network exception
                    // leaves error null and skips the refresh.
                    val error: ServiceError? = resultService.exceptionOrNull()?.let { (it as? HttpException)?.run { getError() } }
                    // The access token was rejected: refresh it and ask for the article once more
                    if (error != null && (error.code == 20006 || error.code == 401)) {
                        // An empty string is sent when no refresh token is stored.
                        val refreshToken = UserDBHelper.refreshToken ?: ""
                        val result = runCatching { Executor.authService.refreshToken(RefreshTokenParams(getDeviceId(), refreshToken)).execute() }
                            .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                        // If the refresh fails, the first failure is what the listener gets.
                        if (result.isSuccess) {
                            onUI {
                                result.getOrNull()?.let { UserDBHelper.onTokenRefreshed(it) }
                            }
                            resultService = runCatching { Executor.articleService.getArticleBy(id).execute() }
                                .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                        }
                    }
                    // Failures reach the listener too, so the caller's spinner stops.
                    onUI {
                        // A null body turns into a NullPointerException failure through !! inside
                        // mapCatching, so the listener gets either an Article or a failure.
                        listener.invoke(resultService.mapCatching { it!! })
                    }
                }
            } else {
                onDefault {
                    val result = runCatching { Executor.articleService.getGuestArticleBy(id).execute() }
                        .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                    onUI {
                        listener.invoke(result.mapCatching { it!! })
                    }
                }
            }
        } else {
            onDefault {
                val result = runCatching { Executor.articleService.getTrafficInfoBy(id).execute() }
                    .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                onUI {
                    listener.invoke(result.mapCatching { it!! })
                }
            }
        }
    }

    fun updateViewedProperty(item: Article) {
        // Only items whose viewed is explicitly false are sent; null and true are both skipped.
        if (item.viewed != null && item.viewed != true) {
            onDefault {
                val call = Executor.articleService.updateViewedProperty(item.id, UpdateViewdProperty(true))
                val result = runCatching { call.execute() }
                    .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                val error = (result.exceptionOrNull() as? HttpException)?.let { getError(it) }
                // 20006 and 401 mean the access token expired: refresh it, then retry the request
                if (error != null && (error.code == 20006 || error.code == 401)) {
                    val params = RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: "")
                    val refreshed = runCatching { Executor.authService.refreshToken(params).execute() }
                        .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                    if (refreshed.isSuccess) {
                        onUI { refreshed.getOrNull()?.let { UserDBHelper.onTokenRefreshed(it) } }
                        // A Retrofit call can only be executed once, so the retry runs on a copy
                        val retried = runCatching { call.clone().execute() }
                            .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                        // viewed is set on this background thread, and only when the retried
                        // response has a body.
                        if (retried.getOrNull() != null) item.viewed = true
                    }
                } else if (result.getOrNull() != null) {
                    item.viewed = true
                }
            }
            // The local lists are changed right after the request is launched, whatever its
            // outcome: the posted list gets a copy of the item with viewed = true.
            articles.value?.result?.let {
                articles.postValue(ResultInfo.success(it.map { if (item == it) it.copy(viewed = true) else it }))
            }
            // The item's category cache and the ALL cache are rebuilt the same way and written
            // back only if that key existed, so a category never loaded doesn't get an empty list.
            val categoryArticles = arrayListOf<Article>()
            articlesMap[item.category]?.map {
                if (item == it) categoryArticles.add(it.copy(viewed = true)) else categoryArticles.add(it)
            }
            if (articlesMap.containsKey(item.category)) articlesMap[item.category] = categoryArticles
            val allArticles = arrayListOf<Article>()
            articlesMap[Article.Category.ALL]?.map {
                if (item == it) allArticles.add(it.copy(viewed = true)) else allArticles.add(it)
            }
            if (articlesMap.containsKey(Article.Category.ALL)) articlesMap[Article.Category.ALL] = allArticles
        }
    }

    fun setSelectedCategory(category: Article.Category) {
        // Set first, since currentCategory reads it just below.
        selectedCategoryLiveData.value = category
        listener?.onCategorySelect()
        // A category without a cache fetches its first page; otherwise its cache is posted without
        // a request, so going back to a category keeps its loaded pages.
        if (articlesMap[currentCategory] == null)
            fetchArticles()
        else articles.value = ResultInfo(articlesMap[currentCategory]!!)
    }

    /**
     * Also started by the first access to categories, through the lazy initializer.
     */
    fun fetchCategories() {
        onDefault {

            //get categories from api
            val list = try {
                // An exception and a non-success code end alike: with nothing shown yet the
                // database categories are posted with the error, otherwise the current list is
                // kept through continueWithError.
                Executor.articleService.getArticleCategories().execute()
            } catch (t: Throwable) {
                //exception in response
                //post old info with error
                if (categories.value?.result.isNullOrEmpty())
                    categories.postValue(ResultInfo(ArticlesDbHelper.getArticleCategories(), t))
                else categories.postValue(categories.value!!.continueWithError(t))
                return@onDefault
            }
            if (!list.isSuccessful) {
                //not successful response code
                val error = HttpException(list)
                //post old info with error
                if (categories.value?.result.isNullOrEmpty())
                    categories.postValue(ResultInfo(ArticlesDbHelper.getArticleCategories(), error))
                else categories.postValue(categories.value!!.continueWithError(error))
                return@onDefault
            }

            //replaces old info in db
            val categoryList = list.body()
            // The database update runs on the main dispatcher alongside the post, and join keeps
            // this coroutine until it ends; a null body posts null and stores an empty list.
            val updateDB = async(Dispatchers.Main) { ArticlesDbHelper.updateAllCategories(categoryList.orEmpty()) }
            categories.postValue(ResultInfo(categoryList))
            updateDB.join()

        }
    }
}
