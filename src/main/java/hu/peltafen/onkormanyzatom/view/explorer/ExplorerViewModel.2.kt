package hu.peltafen.onkormanyzatom.view.explorer

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.EducationTrailDbHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class ExplorerViewModel : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun fetchTrails(
        qr: String,
        listener: (Result<EducationTrail>) -> Unit
    ) {
        val cached = EducationTrailDbHelper.getEducationTrailByQrCode(qr)
        if ("isaszeg" == "kornye" && cached != null) {
            onDefault {
                onUI { listener(Result.success(cached)) }
            }
        } else {
            onDefault {
                // execute() blocks, so the request runs inside onDefault and every result is
                // passed back through onUI.
                val call = Executor.adventuresService.getEducationTrail(qr)
                val result: Result<EducationTrail?> = runCatching {
                    call.execute()
                }.fold(
                    onSuccess = {
                        if (it.isSuccessful) {
                            Result.success(it.body())
                        } else {
                            Result.failure(HttpException(it))
                        }
                    },
                    onFailure = {
                        Result.failure(it)
                    }
                )
                // Only HTTP errors are mapped here, so a network exception gives a null error and
                // reaches the listener unchanged as a failure.
                val error = (result.exceptionOrNull() as? HttpException)?.getError()
                if (error == null) {
                    // A successful response with a null body still arrives as a success.
                    onUI { listener(result as Result<EducationTrail>) }
                } else if (error.code != 20006 && error.code != 401) {
                    onUI { listener(Result.failure(error)) }
                } else {
                    // On these codes the token is refreshed and the request is sent once more
                    val refreshCall = Executor.authService.refreshToken(
                        RefreshTokenParams(
                            deviceId,
                            UserDBHelper.getRefreshToken() ?: ""
                        )
                    )
                    val refresh: Result<BearerAuthData?> = runCatching {
                        refreshCall.execute()
                    }.fold(
                        onSuccess = {
                            if (it.isSuccessful) {
                                Result.success(it.body())
                            } else {
                                Result.failure(HttpException(it))
                            }
                        },
                        onFailure = {
                            Result.failure(it)
                        }
                    )
                    // A successful refresh with a null body saves nothing but still leads to the
                    // retry.
                    if (refresh.isSuccess) {
                        onUI { refresh.getOrNull()?.let { UserDBHelper.saveAuthData(it) } }
                    }
                    if (refresh.isFailure) {
                        // The original request's error is reported, not the refresh error.
                        onUI { listener(Result.failure(error)) }
                    } else {
                        val retry: Result<EducationTrail?> = runCatching {
                            // A Retrofit Call can be executed only once, so the retry uses a clone
                            // of the first call.
                            call.clone().execute()
                        }.fold(
                            onSuccess = {
                                if (it.isSuccessful) {
                                    Result.success(it.body())
                                } else {
                                    Result.failure(HttpException(it))
                                }
                            },
                            onFailure = {
                                Result.failure(it)
                            }
                        )
                        // The request is retried only once; a second failure goes to the listener
                        // as is.
                        onUI {
                            listener(retry as Result<EducationTrail>)
                        }
                    }
                }
            }
        }
    }

}
