package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.UpdateViewdProperty
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class ArticlesViewModel : ViewModel() {

    private val articlesMap = hashMapOf<Article.Category, List<Article>>()

    fun updateViewedProperty(item: Article) {
        // Only an article whose flag is explicitly false is reported; null and true are skipped.
        if (item.viewed != null && item.viewed != true) {
            onDefault {
                val call = Executor.articleService.updateViewedProperty(item.id, UpdateViewdProperty(true))
                val result = runCatching { call.execute() }
                    .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                // Only HTTP errors are inspected; a network failure leaves both error and result
                // null, so nothing is marked.
                val error = (result.exceptionOrNull() as? HttpException)?.let { getError(it) }
                // 20006 and 401 mean the access token expired: refresh it, then retry the request
                if (error != null && (error.code == 20006 || error.code == 401)) {
                    // Without a stored refresh token, an empty string is sent.
                    val params = RefreshTokenParams(deviceId, UserDBHelper.getRefreshToken() ?: "")
                    val refreshed = runCatching { Executor.authService.refreshToken(params).execute() }
                        .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                    if (refreshed.isSuccess) {
                        onUI { refreshed.getOrNull()?.let { UserDBHelper.saveBearerAuthData(it) } }
                        // A Retrofit call can only be executed once, so the retry runs on a copy
                        val retried = runCatching { call.clone().execute() }
                            .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                        // The retry counts only with a non-null body; a failed refresh or retry
                        // leaves the flag unchanged.
                        if (retried.getOrNull() != null) item.viewed = true
                    }
                } else if (result.getOrNull() != null) {
                    item.viewed = true
                }
            }
            // These lists are updated at once, without waiting for the server call started above.
            getArticles().value?.result?.let {
                getArticles().postValue(ResultInfo.success(it.map { if (item == it) it.copy(viewed = true) else it }))
            }
            val categoryArticles = arrayListOf<Article>()
            articlesMap[item.category]?.map {
                if (item == it) categoryArticles.add(it.copy(viewed = true)) else categoryArticles.add(it)
            }
            articlesMap[item.category] = categoryArticles
            val allArticles = arrayListOf<Article>()
            // The ALL list is patched too, so the article shows as viewed there as well as in its
            // category.
            articlesMap[Article.Category.ALL]?.map {
                if (item == it) allArticles.add(it.copy(viewed = true)) else allArticles.add(it)
            }
            articlesMap[Article.Category.ALL] = allArticles
        }
    }
}
