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
        if (UserDBHelper.isLoggedIn) {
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
                    val refreshToken = UserDBHelper.refreshToken ?: ""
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

    // Loads one questionnaire by its id on a background context, retrying once
    // after a token refresh when the server rejects the session, and passes the
    // outcome to the listener on the UI context.
    @Suppress("UNCHECKED_CAST")
    fun getQuestionnaireById(
        id: Long,
        listener: (Result<Questionnaire>) -> Unit
    ) {
        onDefault {
            val questionnaireCall = Executor.questionnaireService.getQuestionnaireBy(id)

            // Errors with code 20006 or 401 trigger a token refresh and a single retry;
            // any other result goes to the listener as it is.
            suspend fun handle(result: Result<Questionnaire?>) {
                // Failures that are not HTTP errors, such as I/O exceptions, give a null error and
                // reach the listener unchanged, just like successes.
                val error = (result.exceptionOrNull() as? HttpException)?.getError()
                if (error == null) {
                    onUI { listener(result as Result<Questionnaire>) }
                } else if (error.code != 20006 && error.code != 401) {
                    onUI { listener(Result.failure(error)) }
                } else {
                    val authResult: Result<BearerAuthData?> = runCatching {
                        Executor.authService
                            .refreshToken(RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: ""))
                            .execute()
                    }.fold({ response ->
                        if (response.isSuccessful) {
                            Result.success(response.body())
                        } else {
                            Result.failure(HttpException(response))
                        }
                    }, { Result.failure(it) })

                    if (authResult.isSuccess) {
                        // A successful refresh with an empty body saves nothing, yet the retry
                        // still runs.
                        onUI { authResult.getOrNull()?.let { UserDBHelper.saveAuthData(it) } }
                    }
                    if (authResult.isFailure) {
                        // When the refresh fails, the listener gets the original rejection rather
                        // than the refresh error.
                        onUI { listener(Result.failure(error)) }
                    } else {
                        // A Retrofit call can be executed only once, so the retry runs a clone of
                        // the call that already ran. Its result is not passed back to handle, so a
                        // second rejection reaches the listener without another refresh.
                        runCatching { questionnaireCall.clone().execute() }
                            .onFailure { onUI { listener(Result.failure(it)) } }
                            .onSuccess {
                                if (it.isSuccessful) {
                                    onUI { listener(Result.success(it.body()) as Result<Questionnaire>) }
                                } else {
                                    onUI { listener(Result.failure(HttpException(it))) }
                                }
                            }
                    }
                }
            }

            // execute() blocks the calling thread, which is why the whole load runs inside
            // onDefault.
            runCatching { questionnaireCall.execute() }
                .onFailure { handle(Result.failure(it)) }
                .onSuccess { response ->
                    if (response.isSuccessful) {
                        handle(Result.success(response.body()))
                    } else {
                        handle(Result.failure(HttpException(response)))
                    }
                }
        }
    }
}
