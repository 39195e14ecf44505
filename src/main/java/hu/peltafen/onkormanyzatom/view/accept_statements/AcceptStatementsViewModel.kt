/*
 * Signs a user up by email, Facebook or Google through the auth service. Each method first copies
 * the stored user types, notification places and utility organizations from UserDBHelper into the
 * request params. It then runs the Retrofit call synchronously inside an onDefault block. A
 * transport exception, a non-successful HTTP status and a successful response each end in one
 * listener call wrapped in onUI.
 */
package hu.peltafen.onkormanyzatom.view.accept_statements

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.service.EmailSignupParams
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.util.getAuthService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class AcceptStatementsViewModel : ViewModel() {


    /**
     * The result is typed Result<Any?> because the response body is passed on as-is, so it may be
     * null.
     */
    fun signupWithEmail(params: EmailSignupParams, listener:  (Result<Any?>)->Unit) = onDefault {
        run {
            // The ?.let keeps the caller's userTypeIds when no user types are stored; the next two
            // fields are overwritten even if their stored value is null.
            UserDBHelper.userTypes?.let { params.userTypeIds = it }
            params.notificationPlaces = UserDBHelper.notificationPlaces
            params.publicUtilityOrganizationIds = UserDBHelper.utilityOrganizations
        }
        // The params must be filled before this point, because emailSignup builds the call from
        // them.
        val call = getAuthService().emailSignup(params)
        // execute() throws on failures such as a lost connection, and runCatching routes those to
        // onFailure; an HTTP error status does not throw, which is why isSuccessful is checked
        // separately.
        val result = runCatching {
            call.execute()
        }
        result.fold(
                onSuccess = { response ->
                    if(response.isSuccessful) {
                        onUI {
                            listener(Result.success(response.body()))
                        }
                    } else {
                        onUI {
                            // HttpException wraps the unsuccessful response, so the listener can
                            // read its status code and error body.
                            listener(Result.failure(HttpException(response)))
                        }
                    }
                },
                onFailure = {
                    onUI {
                        listener(Result.failure(it))
                    }
                }
        )
    }

    /**
     * Follows the same flow as signupWithEmail, but a successful body is unwrapped with !! and
     * passed on as a LoginResponse.
     */
    fun signupWithFacebook(params: FacebookAuthParams, listener:  (Result<LoginResponse>)->Unit) = onDefault {
        run {
            UserDBHelper.userTypes?.let { params.userTypeIds = it }
            params.notificationPlaces = UserDBHelper.notificationPlaces
            params.publicUtilityOrganizationIds = UserDBHelper.utilityOrganizations
        }
        val call  = getAuthService().facebookSignup(params)
        val result = runCatching {
            call.execute()
        }
        result.fold(
                onSuccess = { response ->
                    if(response.isSuccessful) {
                        onUI {
                            listener(Result.success(response.body()!!))
                        }
                    } else {
                        onUI {
                            listener(Result.failure(HttpException(response)))
                        }
                    }
                },
                onFailure = {
                    onUI {
                        listener(Result.failure(it))
                    }
                }
        )
    }

    /**
     * Follows the same flow as signupWithFacebook, with the request built by googleSignup.
     */
    fun signupWithGoogle(params: GoogleAuthParams, listener:  (Result<LoginResponse>)->Unit) = onDefault {
        run {
            UserDBHelper.userTypes?.let { params.userTypeIds = it }
            params.notificationPlaces = UserDBHelper.notificationPlaces
            params.publicUtilityOrganizationIds = UserDBHelper.utilityOrganizations
        }
        val call = getAuthService().googleSignup(params)

        val result = runCatching {
            call.execute()
        }
        result.fold(
                onSuccess = { response ->
                    if(response.isSuccessful) {
                        onUI {
                            listener(Result.success(response.body()!!))
                        }
                    } else {
                        onUI {
                            listener(Result.failure(HttpException(response)))
                        }
                    }
                },
                onFailure = {
                    onUI {
                        listener(Result.failure(it))
                    }
                }
        )
    }

}
