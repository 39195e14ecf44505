package hu.peltafen.onkormanyzatom.view.questionnaires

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
import retrofit2.HttpException

class QuestionnairesViewModel : ViewModel() {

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
