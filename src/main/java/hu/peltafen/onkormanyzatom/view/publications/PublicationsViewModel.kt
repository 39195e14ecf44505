/*
 * Loads publications page by page from the remote service on a background thread and exposes them
 * as LiveData wrapped in ResultInfo. Each page is appended to the current list, or replaces it
 * after reset(). It then advances the date-based paging key and is written to the local database.
 * The file names the database returns are deleted from the publications directory. On a network or
 * HTTP failure, the current list is kept and the error is attached. If nothing is loaded yet, the
 * stored publications are shown instead. The first read of the LiveData starts the first fetch.
 */
package hu.peltafen.onkormanyzatom.view.publications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.data.database.PublicationsDBHelper
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWith
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onIO
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException
import java.io.File

class PublicationsViewModel(private val publicationsDirectory: File) : ViewModel() {

    /**
     * Each fetched page is passed to onUpdate, which moves the key and hasMoreItems forward by the
     * publications' created values.
     */
    private val pagingConfig = DatePagingConfig<Publication> { created }

    val hasMoreItems : Boolean get() = pagingConfig.hasMoreItems

    private val publicationsData: MutableLiveData<ResultInfo<List<Publication>>>  by lazy {
        MutableLiveData<ResultInfo<List<Publication>>>().apply {
            fetchPublications()
        }
    }

    fun getPublications() : LiveData<ResultInfo<List<Publication>>> {

        return publicationsData
    }

    fun reset() {
        pagingConfig.reset()
        // The paging key is cleared before fetching, so the first page is requested again, and
        // reset = true makes publish replace the list instead of appending.
        fetchPublications(reset = true)
    }

    fun fetchPublications(reset: Boolean = false) {
        onDefault {
            // execute() is synchronous, so this must stay inside the background block.
            val request = Executor.publicationService.getPublications(pagingConfig.key, pagingConfig.limit)
            val call = runCatching { request.execute() }
            if (call.isFailure) {
                postError(call.exceptionOrNull()!!)
            } else {
                val response = call.getOrThrow()
                if (response.isSuccessful)
                    publish(response.body()!!, reset)
                else
                    postError(HttpException(response))
            }
        }
    }

    /**
     * The listener is called on the UI thread, with the publication or the failure, so the
     * caller's spinner always stops.
     */
    fun getPublicationById(id: Long, listener: (Result<Publication?>) -> Unit) {
        onDefault {
            val request = Executor.publicationService.getPublicationBy(id)
            val call = runCatching { request.execute() }
                .mapCatching { response -> if (response.isSuccessful) response.body() else throw HttpException(response) }
            onUI {
                listener(call)
            }
        }
    }

    internal fun deletePublications(filenames: List<String>) {
        if (filenames.isEmpty())
            return
        // Files are matched by name only, and a null listing deletes nothing.
        publicationsDirectory.listFiles()?.forEach {
            if (filenames.contains(it.name)) it.delete()
        }
    }

    fun sendDetailStat(id: Long) {
        onDefault {
            Stat.sendStat(Stat.Type.PUBLICATION, id)
        }
    }

    // Falls back to the stored publications while nothing has been loaded yet.
    private fun postError(it: Throwable) {
        // isNullOrEmpty covers both no value yet and an empty list.
        if (publicationsData.value?.result.isNullOrEmpty())
            publicationsData.postValue(ResultInfo(PublicationsDBHelper.getPublications(), false, it))
        else
            publicationsData.postValue(publicationsData.value.continueWithError(it))
    }

    private suspend fun publish(it: List<Publication>,  reset: Boolean) {
        // When appending, current [A, B] plus page [B, C] gives [A, B, C], because distinct drops
        // the repeat.
        publicationsData.postValue(if (reset) ResultInfo.success(it) else publicationsData.value.continueWith { data -> (data ?: emptyList()).plus(it).distinct() })
        pagingConfig.onUpdate(it)
        onUI {
            // The database update returns file names that are deleted on the IO dispatcher.
            val filenames = PublicationsDBHelper.updatePublications(it)
            this@PublicationsViewModel.onIO { deletePublications(filenames) }
        }
    }

    class Factory(private val parentFile: File) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            try {
                // This only works for view models with a constructor taking a single File.
                modelClass.getDeclaredConstructor(File::class.java).newInstance(parentFile)
            } catch (e: Exception) {
                throw e
            }
    }
}
