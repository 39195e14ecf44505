/*
 * Loads YouTube video snippets page by page and exposes them as LiveData, using the search
 * endpoint for a channel or the playlistItems endpoint for a playlist. The shared pagingConfig
 * holds the page limit and next-page key between requests. Each response updates it, and its items
 * go to postAdd. The first read of the list starts the first fetch, and reset clears the key and
 * list before fetching again.
 */
package hu.peltafen.onkormanyzatom.view.youtube

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys

import hu.peltafen.onkormanyzatom.data.model.youtube.SnippetWithId
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.getNow
import hu.peltafen.onkormanyzatom.util.postAdd
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.YoutubePagingConfig

import retrofit2.HttpException

class YoutubeViewModel(
    private val isChannel: Boolean,
    private val id: String,
    private val apiKey: String
) : ViewModel() {

    private val pagingConfig = YoutubePagingConfig()

    /**
     * Lazy, so building the LiveData on first access also starts the first page request.
     */
    private val videos: MutableLiveData<List<SnippetWithId>> by lazy {
        MutableLiveData<List<SnippetWithId>>().also {
            fetchVideos()
        }
    }

    val hasMoreItems get() = pagingConfig.hasMoreItems
    fun getVideos(): LiveData<List<SnippetWithId>> = videos

    /**
     * The paging key is reset before fetching, so the request starts from the first page instead
     * of continuing.
     */
    fun reset() {
        pagingConfig.reset("")
        videos.value = listOf()

        fetchVideos()
    }

    /**
     * The Crashlytics keys are set before every request, so a crash report shows the host and time
     * of the last call.
     */
    fun fetchVideos() {
        FirebaseCrashlytics.getInstance().setCustomKeys {
            key("last_called_endpoint", "https://www.googleapis.com")
            key("last_called_time", getNow())
        }

        if (isChannel) {
            fetchChannel()
        } else {
            fetchPlayList()
        }
    }

    private fun fetchChannel() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_called_method", "youtube/v3/search")

        onDefault {
            // A null paging key is sent as an empty string.
            val call = Executor.googleApisService.getYoutubeChannel(apiKey, id, "snippet", "date", pagingConfig.limit, pagingConfig.key.orEmpty())
            runCatching { call.execute() }
                // an unsuccessful HTTP response is treated as a failure
                .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                .getOrNull()?.run {
                    pagingConfig.onUpdate(this)
                    videos.postAdd(items)

                    // Returning true makes the block non-null, so the empty-list fallback runs
                    // only when the call throws, fails or has a null body.
                    true
                } ?: videos.postAdd(listOf())
        }
    }

    private fun fetchPlayList() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_called_method", "youtube/v3/playlistItems")

        onDefault {
            val call = Executor.googleApisService.getYoutubePlaylist(apiKey, id, "snippet,status", pagingConfig.limit, pagingConfig.key.orEmpty())
            runCatching { call.execute() }
                // an unsuccessful HTTP response is treated as a failure
                .mapCatching { if (it.isSuccessful) it.body() else throw HttpException(it) }
                .getOrNull()?.run {
                    pagingConfig.onUpdate(this)
                    videos.postAdd(items)

                    true
                } ?: videos.postAdd(listOf())
        }
    }

    class Factory(
        private val isChannel: Boolean,
        private val id: String,
        private val apiKey: String
    ) : ViewModelProvider.Factory {
        /**
         * Reflection needs a constructor taking (Boolean, String, String), otherwise
         * getDeclaredConstructor throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getDeclaredConstructor(Boolean::class.java, String::class.java, String::class.java).newInstance(isChannel, id, apiKey)
        }
    }

}
