package hu.peltafen.onkormanyzatom.view.questionnaires

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

// Holds the questionnaire list LiveData and loads the questionnaires, for a logged-in
// user or a guest, and retries after a token refresh when the request is rejected.
class QuestionnairesViewModel: ViewModel() {

    /**
     * Lazy, so the first getQuestionnaires() call starts the load; later calls return the same
     * LiveData without fetching again.
     */
    private val questionnairesData: MutableLiveData<Result<List<Questionnaire>>> by lazy {
        MutableLiveData<Result<List<Questionnaire>>>().also {
            fetchQuestionnaires()
        }
    }

    fun getQuestionnaires(): LiveData<Result<List<Questionnaire>>> {
        return questionnairesData
    }

    fun fetchQuestionnaires() {
        if (UserDBHelper.isLoggedIn()) {
            // Login state is read once here, when the fetch starts; results reach observers
            // through postValue from the background thread.
            onDefault {
                loadQuestionnaires { Executor.questionnaireListService.getQuestionnaires() }
            }
        } else {
            onDefault {
                loadQuestionnaires { Executor.questionnaireListService.getQuestionnairesGuest() }
            }
        }

    }

    /**
     * The request is passed as a factory so the retry can build a fresh Call.
     */
    private suspend fun loadQuestionnaires(request: () -> Call<List<Questionnaire>>) {
        runCatching {
            request().execute()
        }
            .onFailure { error ->
                handleResult(Result.failure(error), request)
            }
            .onSuccess { response ->
                handleResult(toResult(response), request)
            }
    }

    // Refreshes the token and retries when the service rejects the request as unauthorized,
    // otherwise posts the result as it is, or the service error when there is one.
    private suspend fun handleResult(
        result: Result<List<Questionnaire>>,
        request: () -> Call<List<Questionnaire>>
    ) {
        // Only an HttpException whose body yields a service error can trigger a refresh; network
        // failures and unparsed errors are posted unchanged.
        val serviceError = (result.exceptionOrNull() as? HttpException)?.getError()
        if (serviceError != null) {
            when (serviceError.code) {
                // Both the service's own code and plain 401 count as an expired token.
                20006, 401 -> {
                    val currentDeviceId = deviceId
                    val refreshToken = UserDBHelper.getRefreshToken() ?: ""
                    val refreshTokenResult = runCatching {
                        Executor.authService
                            .refreshToken(RefreshTokenParams(currentDeviceId, refreshToken)).execute()
                    }

                    refreshTokenResult.exceptionOrNull()?.let {
                        // When the refresh call itself fails, observers get the original service
                        // error, not the refresh error.
                        questionnairesData.postValue(Result.failure(serviceError))
                        return
                    }

                    refreshTokenResult.getOrThrow().run {
                        if (this.isSuccessful) {
                            val authResult = Result.success(this.body())
                            onUI {
                                refreshTokenCallback(authResult)
                            }
                            // The retry never refreshes again, so a second rejection reaches
                            // observers as a failure instead of looping.
                            retryQuestionnaires(request)
                        } else {
                            questionnairesData.postValue(Result.failure(serviceError))
                        }
                    }
                }
                else -> questionnairesData.postValue(Result.failure(serviceError))
            }
        } else {
            questionnairesData.postValue(result)
        }
    }

    // Stores the refreshed authentication data; runs on the UI thread.
    private fun refreshTokenCallback(result: Result<BearerAuthData?>) {
        result.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
    }

    private suspend fun retryQuestionnaires(request: () -> Call<List<Questionnaire>>) {
        // A Call can be executed only once, so the retry makes a new one
        runCatching {
            request().execute()
        }.onFailure { error ->
            questionnairesData.postValue(Result.failure(error))
        }.onSuccess { response ->
            questionnairesData.postValue(toResult(response))
        }
    }

    /**
     * body() is nullable, so the success Result is cast to the non-null list type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toResult(response: Response<List<Questionnaire>>): Result<List<Questionnaire>> {
        return if (!response.isSuccessful) {
            Result.failure(HttpException(response))
        } else {
            // The body is passed on as it is, even when it is empty
            Result.success(response.body()) as Result<List<Questionnaire>>
        }
    }

}
