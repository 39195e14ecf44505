package hu.peltafen.onkormanyzatom.view.utility.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import hu.peltafen.onkormanyzatom.data.model.UtilityMain
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onDefault

import retrofit2.HttpException

class UtilityMainViewModel : ViewModel() {

    // region VM variables

    private val utilities: MutableLiveData<Result<List<UtilityMain>>> by lazy {
        MutableLiveData<Result<List<UtilityMain>>>().apply {
            fetchUtilities()
        }
    }

    // endregion

    // region VM functions

    /**
     * API call and the result is saved in [utilities]
     */
    fun fetchUtilities() {
        onDefault {
            // execute() blocks the calling thread, and postValue hands the result to the main
            // thread.
            runCatching { Executor.utilityService.getUtilities().execute() }
                .onFailure { utilities.postValue(Result.failure(it)) }
                .onSuccess {
                    // Non-2xx responses become an HttpException failure; a 2xx response with no
                    // body gives an empty list.
                    utilities.postValue(
                        if (it.isSuccessful)
                            Result.success(it.body() ?: emptyList())
                        else
                            Result.failure(HttpException(it))
                    )
                }
        }
    }

    // endregion

    // region getters

    fun getUtilities(): LiveData<Result<List<UtilityMain>>> = utilities

    // endregion
}
