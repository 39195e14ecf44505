package hu.peltafen.onkormanyzatom.view.login

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.EmailSigninParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.util.getAuthService
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

/**
 * Holds the two login fields, which the layout binds both ways, and runs the e-mail signin.
 */
class LoginViewModel : ViewModel() {

    val email = ObservableField<String>()
    val password = ObservableField<String>()

    /**
     * Email and password must be set before calling. The listener is called exactly once, on the
     * UI dispatcher; a non-2xx answer arrives as an HttpException.
     */
    fun login(listener: (Result<LoginResponse>) -> Unit) = onDefault {
        val result: Result<LoginResponse> = runCatching {
            val response = getAuthService()
                .emailSignin(EmailSigninParams(getDeviceId(), email()!!, password()!!))
                .execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }
        onUI {
            listener(result)
        }
    }
}
