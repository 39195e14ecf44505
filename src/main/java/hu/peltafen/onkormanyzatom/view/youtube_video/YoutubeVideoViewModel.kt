/*
 * Holds a date-paged list of YouTube videos for a view. Videos come from a public video call and,
 * when ConfigDBHelper.hasPrivateVideos is set, also from a private video call. Each source has its
 * own DatePagingConfig keyed on publishedAt, and both send their pages to the one _videos LiveData
 * through postAdd from a block run by onDefault. The first fetch starts when videos is first read,
 * later pages come from calling fetchVideos, and reset clears both pagers before fetching again.
 */
package hu.peltafen.onkormanyzatom.view.youtube_video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.postAdd

class YoutubeVideoViewModel: ViewModel() {

    private val pagingConfig = DatePagingConfig<YoutubeVideo> { publishedAt }

    private val privateConfig = DatePagingConfig<YoutubeVideo> { publishedAt }

    /**
     * Lazy, so no request is made until videos or _videos is first read, and that first read
     * starts the first fetch.
     */
    private val _videos: MutableLiveData<List<YoutubeVideo>> by lazy {
        MutableLiveData<List<YoutubeVideo>>().apply { fetchVideos() }
    }

    val videos: LiveData<List<YoutubeVideo>>
        get() = _videos

    /**
     * With private videos on, the result is true while either pager has items left; for example,
     * an exhausted public pager with private items remaining still gives true.
     */
    val hasMoreItems: Boolean
        get() = if (ConfigDBHelper.hasPrivateVideos) {
            pagingConfig.hasMoreItems || privateConfig.hasMoreItems
        } else {
            pagingConfig.hasMoreItems
        }

    fun reset() {
        // Assigns value directly rather than posting it, so reset must be called on the main
        // thread.
        _videos.value = emptyList()
        pagingConfig.reset()
        privateConfig.reset()
        fetchVideos()
    }

    fun fetchVideos() {
        fetchYoutubeVideos()
        if (ConfigDBHelper.hasPrivateVideos) {
            fetchPrivateVideos()
        }
    }

    private fun fetchYoutubeVideos() {
        onDefault {
            val call = Executor.youtubeVideoService.getYoutubeVideos(
                pagingConfig.limit,
                (pagingConfig.key as Number).toLong()
            )

            // Failed calls and unsuccessful or empty responses post an empty list
            runCatching { call.execute() }
                .onFailure { _videos.postAdd(emptyList()) }
                .onSuccess { response ->
                    val list = if (response.isSuccessful) response.body() else null
                    if (list != null) {
                        // Only non-null pages reach onUpdate, so failed or empty responses leave
                        // this pager's state unchanged.
                        pagingConfig.onUpdate(list)
                        _videos.postAdd(list)
                    } else {
                        _videos.postAdd(emptyList())
                    }
                }
        }
    }

    private fun fetchPrivateVideos() {
        if (privateConfig.hasMoreItems) {
            onDefault {
                val call = Executor.youtubeVideoService.getYoutubePrivateVideos(
                    privateConfig.limit,
                    (privateConfig.key as Number).toLong()
                )

                runCatching { call.execute() }
                    .onFailure { _videos.postAdd(emptyList()) }
                    .onSuccess { response ->
                        val list = if (response.isSuccessful) response.body() else null
                        if (list != null) {
                            privateConfig.onUpdate(list)
                            _videos.postAdd(list)
                        } else {
                            _videos.postAdd(emptyList())
                        }
                    }
            }
        }
    }
}
