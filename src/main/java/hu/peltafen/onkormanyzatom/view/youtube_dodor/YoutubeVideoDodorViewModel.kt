/*
 * ViewModel that loads YouTube videos page by page into LiveData, in either private or public
 * mode. reset picks the mode, clears the list and both paging cursors, then calls fetchVideos.
 * Each fetch runs the matching service call inside onDefault and gives the returned items to
 * postAdd.
 */
package hu.peltafen.onkormanyzatom.view.youtube_dodor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.postAdd

import retrofit2.Call
import retrofit2.HttpException

class YoutubeVideoDodorViewModel : ViewModel() {

    /**
     * Two separate cursors, both keyed on publishedAt, so paging through one mode never moves the
     * other's position.
     */
    private val pagingConfig = DatePagingConfig<YoutubeVideo> { publishedAt }
    private val privateConfig = DatePagingConfig<YoutubeVideo> { publishedAt }

    private val videos by lazy {
        MutableLiveData<List<YoutubeVideo>>()
    }
    val videoList: LiveData<List<YoutubeVideo>>
        get() = videos

    private var hasPrivate: Boolean = false

    /**
     * Reports only the cursor of the active mode.
     */
    val hasMoreItems: Boolean
        get() = if (hasPrivate) privateConfig.hasMoreItems else pagingConfig.hasMoreItems


    /**
     * hasPrivate -> does it display the private videos
     */
    fun reset(hasPrivate: Boolean) {
        // The empty list is posted before hasPrivate changes and fetchVideos runs, so the new
        // mode's pages start from an empty list.
        videos.postValue(arrayListOf())
        this.hasPrivate = hasPrivate
        pagingConfig.reset()
        privateConfig.reset()
        fetchVideos()
    }

    fun fetchVideos() {
        // Runs the request; an unsuccessful HTTP response counts as a failure
        fun executeCall(call: Call<List<YoutubeVideo>>): Result<List<YoutubeVideo>?> =
            runCatching { call.execute() }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure(HttpException(response))
                },
                onFailure = { Result.failure(it) }
            )

        // On a non-null body the cursor advances before the items are posted. A null body or a
        // failure posts an empty list and leaves the cursor unchanged, so the next fetch asks for
        // the same key again.
        fun processResult(config: DatePagingConfig<YoutubeVideo>, result: Result<List<YoutubeVideo>?>) {
            result.fold(
                onSuccess = {
                    if (it != null) {
                        config.onUpdate(it)
                        videos.postAdd(it)
                    } else {
                        videos.postAdd(listOf())
                    }
                },
                onFailure = {
                    videos.postAdd(listOf())
                }
            )
        }

        if (hasPrivate) {
            // Private requests are sent only while the private cursor reports more items.
            if (privateConfig.hasMoreItems) {
                onDefault {
                    val call = Executor.youtubeVideoService.getYoutubePrivateVideos(
                        privateConfig.limit,
                        privateConfig.key
                    )
                    processResult(privateConfig, executeCall(call))
                }
            }
        } else {
            onDefault {
                val call = Executor.youtubeVideoService.getYoutubeVideos(
                    pagingConfig.limit,
                    pagingConfig.key
                )
                processResult(pagingConfig, executeCall(call))
            }
        }
    }
}
