/*
 * Holds the gallery screen's paged image list and its category list as LiveData of ResultInfo,
 * each filled from the gallery service the first time it is read. Image pages are requested with
 * the paging config's key and limit plus an optional category id. A successful page is appended to
 * the list, or replaces it when the fetch was started by a reset. Choosing a category notifies the
 * listener, stores the category and resets. The reset bumps a generation counter under the view
 * model's lock, so responses to fetches started earlier are dropped. Failures are folded into the
 * current ResultInfo with continueWithError instead of replacing it.
 */
package hu.peltafen.onkormanyzatom.view.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.data.model.Images
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWith
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.PageSlicePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import retrofit2.HttpException

class GalleriesViewModel : ViewModel() {

    /**
     * Paging state shared by every image fetch: its key and limit shape each request, and it is
     * advanced on each accepted page and cleared by reset.
     */
    private val pagingConfig = PageSlicePagingConfig<Image>()

    var hasMore: Boolean = true

    val hasMoreItems: Boolean
        get() = pagingConfig.hasMoreItems

    /**
     * Reading galleries for the first time creates this holder and starts the first page fetch.
     */
    private val galleriesData: MutableLiveData<ResultInfo<List<Image>>> by lazy {
        MutableLiveData<ResultInfo<List<Image>>>().also {
            fetchGalleries()
        }
    }

    val galleries: LiveData<ResultInfo<List<Image>>>
        get() = galleriesData

    /**
     * Categories are fetched once, when categories is first read; fetchCategories can be called
     * again to refresh them.
     */
    private val categoriesData: MutableLiveData<ResultInfo<List<Gallery>>> by lazy {
        MutableLiveData<ResultInfo<List<Gallery>>>().also {
            fetchCategories()
        }
    }

    val categories: LiveData<ResultInfo<List<Gallery>>>
        get() = categoriesData

    /**
     * Starts at Gallery.ALL, so currentCategory's non-null assertion has a value before any
     * selection.
     */
    private val selectedCategoryLiveData: MutableLiveData<Gallery> by lazy {
        MutableLiveData<Gallery>(Gallery.ALL)
    }

    private val currentCategory: Gallery
        get() = selectedCategoryLiveData.value!!

    val selectedCategory: LiveData<Gallery>
        get() = selectedCategoryLiveData

    var listener: CategoryListener? = null

    /**
     * Incremented by each reset; a fetch records it at start and discards its result if it
     * changed. For example, a fetch starts at 3, the user picks a category and the counter becomes
     * 4, so the old response is ignored.
     */
    private var fetchGeneration = 0

    fun reset() {
        synchronized(this) {
            fetchGeneration++
            pagingConfig.reset()
        }
        // Passing true makes the first page of the new query replace the list instead of being
        // appended to it.
        fetchGalleries(true)
    }

    fun setSelectedCategory(category: Gallery) {
        listener?.onCategorySelect()
        selectedCategoryLiveData.value = category
        reset()
    }

    fun fetchGalleries(reset: Boolean = false) {
        // Captured now, so a later reset can be detected when the response arrives.
        val generation = synchronized(this) { fetchGeneration }
        onDefault {
            // -1 stands for "all categories", which is sent without a category filter
            val categoryId = if (currentCategory.id == -1) null else currentCategory.id.toLong()
            val call = Executor.galleryService.getGalleryImages(
                pagingConfig.key,
                pagingConfig.limit,
                categoryId
            )
            // runCatching plus fold merge thrown exceptions and non-2xx responses into one Result,
            // so a single failure path handles both.
            runCatching { call.execute() }
                .fold(
                    onSuccess = { response ->
                        if (response.isSuccessful) {
                            Result.success(response.body() as Images)
                        } else {
                            Result.failure<Images>(HttpException(response))
                        }
                    },
                    onFailure = { Result.failure<Images>(it) }
                )
                .onFailure { throwable ->
                    synchronized(this@GalleriesViewModel) {
                        if (generation != fetchGeneration) return@onFailure
                        galleriesData.postValue(
                            galleriesData.value.continueWithError(throwable)
                        )
                    }
                }
                .onSuccess { images ->
                    synchronized(this@GalleriesViewModel) {
                        if (generation != fetchGeneration) return@onSuccess
                        // The paging state is advanced inside the same lock as the generation
                        // check, so a stale page can never move the key.
                        pagingConfig.onUpdate(images.images)
                        galleriesData.postValue(galleriesData.value.continueWith { currentList ->
                            if (reset) {
                                images.images
                            } else {
                                // orEmpty lets the first appended page work when no list has been
                                // posted yet.
                                currentList.orEmpty() + images.images
                            }
                        })
                    }
                }
        }
    }

    /**
     * Unlike image fetches, this has no generation check; each success posts a fresh ResultInfo
     * and replaces the old list.
     */
    fun fetchCategories() {
        onDefault {
            val call = Executor.galleryService.getGalleries()
            runCatching { call.execute() }
                .fold(
                    onSuccess = { response ->
                        if (response.isSuccessful) {
                            Result.success(response.body())
                        } else {
                            Result.failure<List<Gallery>?>(HttpException(response))
                        }
                    },
                    onFailure = { Result.failure<List<Gallery>?>(it) }
                )
                .onFailure { throwable ->
                    categoriesData.postValue(
                        categoriesData.value.continueWithError(throwable)
                    )
                }
                .onSuccess { categoriesData.postValue(ResultInfo(it)) }
        }
    }

    interface CategoryListener {
        fun onCategorySelect()
    }

}
