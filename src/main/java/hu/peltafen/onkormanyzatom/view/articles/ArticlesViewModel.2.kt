package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.ServiceError
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

/**
 * Loads single articles for the articles screen. Each request runs off the UI thread, and the
 * listener is called on the UI thread.
 */
class ArticlesViewModel : ViewModel() {

    private var type: ArticlesFragment.Type? = null
    private var listener: CategoryListener? = null

    fun getArticleById(id: Long, listener: (Result<Article>) -> Unit) {
        // Any type other than NEWS, including a null type, loads traffic info.
        if (type == ArticlesFragment.Type.NEWS) {
            if (UserDBHelper.hasUserData) {
                // execute() blocks, so the calls run in onDefault.
                onDefault {
                    var resultService: Result<Article?> = runCatching { Executor.articleService.getArticleBy(id).execute() }
                        .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                    // Only HttpException responses become a ServiceError. Network failures leave
                    // this null, so no token refresh is tried.
                    val error: ServiceError? = resultService.exceptionOrNull()?.let { (it as? HttpException)?.run { getError() } }
                    // The access token was rejected: refresh it and ask for the article once more
                    if (error != null && (error.code == 20006 || error.code == 401)) {
                        val refreshToken = UserDBHelper.getRefreshToken() ?: ""
                        val result = runCatching { Executor.authService.refreshToken(RefreshTokenParams(getDeviceId(), refreshToken)).execute() }
                            .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                        if (result.isSuccess) {
                            onUI {
                                result.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
                            }
                            // Retried just once. If the refresh fails, the first failed result is
                            // kept.
                            resultService = runCatching { Executor.articleService.getArticleBy(id).execute() }
                                .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                        }
                    }
                    // Only a loaded article is reported, failures are dropped
                    resultService.getOrNull()?.let { article ->
                        onUI {
                            listener.invoke(Result.success(article))
                        }
                    }
                }
            } else {
                onDefault {
                    val result = runCatching { Executor.articleService.getGuestArticleBy(id).execute() }
                        .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                    onUI {
                        // Unlike the logged-in path, failures reach the listener here.
                        listener.invoke(result)
                    }
                }
            }
        } else {
            onDefault {
                val result = runCatching { Executor.articleService.getTrafficInfoBy(id).execute() }
                    .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                onUI {
                    listener.invoke(result)
                }
            }
        }
    }

}
