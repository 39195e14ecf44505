/*
 * Loads representatives from a remote service and exposes them as two LiveData streams, one of map
 * items with district shapes and one of list entries. fetchRepresentatives runs both blocking
 * calls in turn inside onDefault, posts each result and sets the shared hasFailure flag.
 * Construction starts the first fetch, and views can call it again to retry. getRepresentativeById
 * fetches one record and hands the outcome to a callback through onUI.
 */
package hu.peltafen.onkormanyzatom.view.representative_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.data.model.Polygon
import hu.peltafen.onkormanyzatom.data.model.Representative
import hu.peltafen.onkormanyzatom.data.model.RepresentativeMapItem
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class RepresentativeMapViewModel : ViewModel() {
  /**
   * Reset on each fetch and written after both calls; the list call runs second, so its outcome
   * decides the final value.
   */
  var hasFailure = false
  private val mapCardsData by lazy { MutableLiveData<List<RepresentativeMapItem>>() }
  private val listItemsData by lazy { MutableLiveData<List<Representative>>() }
  /**
   * Read-only views of the private mutable holders, so only this class posts values.
   */
  val mapCards: LiveData<List<RepresentativeMapItem>> get() = mapCardsData
  val listCards: LiveData<List<Representative>> get() = listItemsData

  init {
    fetchRepresentatives()
  }

  fun fetchRepresentatives() {
    hasFailure = false
    onDefault {
      // A failed call, an unsuccessful response or an empty body all count as failure
      val mapCall = Executor.representativeService.getRepresentativeMap()
      val mapCardList = runCatching { mapCall.execute() }.getOrNull()
        ?.let { response -> if (response.isSuccessful) response.body() else null }
      if (mapCardList != null) {
        hasFailure = false
        // Parses each item's polygon JSON string into coordinates before posting, so observers get
        // shapes already filled in.
        mapCardList.forEach { it.coordinates = Gson().fromJson(it.polygon, Polygon::class.java) }
        // postValue can be called off the main thread, unlike setValue.
        mapCardsData.postValue(mapCardList)
      } else {
        hasFailure = true
      }

      val listCall = Executor.representativeService.getRepresentativeList()
      val representativeList = runCatching { listCall.execute() }.getOrNull()
        ?.let { response -> if (response.isSuccessful) response.body() else null }
      if (representativeList != null) {
        hasFailure = false
        listItemsData.postValue(representativeList)
      } else {
        hasFailure = true
      }
    }
  }

  fun getRepresentativeById(id: Long, listener: (Result<Representative>) -> Unit) {
    onDefault {
      val call = Executor.representativeService.getRepresentativeBy(id)
      // Errors thrown by execute reach the listener as a failure instead of propagating. The
      // listener runs on the main thread.
      val result = runCatching { call.execute() }
      onUI { result
        .onFailure { listener(Result.failure(it)) }
        .onSuccess { response ->
          if (!response.isSuccessful) {
            // A non-2xx response becomes an HttpException that carries the response.
            listener(Result.failure(HttpException(response)))
          } else {
            // The body is passed on as it is, even when empty
            @Suppress("UNCHECKED_CAST")
            listener(Result.success(response.body()) as Result<Representative>)
          }
        }
      }
    }
  }
}
