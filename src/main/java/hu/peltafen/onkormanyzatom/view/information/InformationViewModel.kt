/*
 * Loads the information list from the network and exposes the latest outcome as LiveData holding a
 * Result. The backing LiveData is created lazily, and creating it starts the first fetch, so the
 * first read of information_2 triggers loading. Later loads happen only through explicit
 * fetchInformation calls.
 */
package hu.peltafen.onkormanyzatom.view.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.model.Information
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onDefault
import retrofit2.HttpException

class InformationViewModel : ViewModel() {

    private val information: MutableLiveData<Result<List<Information>?>> by lazy {
        MutableLiveData<Result<List<Information>?>>().also {
            fetchInformation()
        }
    }

    val information_2: LiveData<Result<List<Information>?>>
        get() = information

    /**
     * Executes the call synchronously inside onDefault and publishes the outcome with postValue,
     * which may be called from any thread. A transport error becomes a failure, and a non-2xx
     * response becomes a failure wrapping HttpException. A 2xx response becomes a success carrying
     * a body that may be null.
     */
    fun fetchInformation() {
        onDefault {
            val call = Executor.informationService.getInformation()
            runCatching {
                call.execute()
            }.onFailure { error ->
                information.postValue(Result.failure(error))
            }.onSuccess { response ->
                information.postValue(response.runCatching {
                    if (isSuccessful) {
                        Result.success(body())
                    } else {
                        Result.failure(HttpException(response))
                    }
                }.getOrThrow())
            }
        }
    }


}
