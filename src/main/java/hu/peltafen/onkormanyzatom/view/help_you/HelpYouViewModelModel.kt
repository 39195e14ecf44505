/*
 * Loads HelpYou data and sends a contact message through synchronous Retrofit calls run inside
 * onDefault blocks. Reading helpYouInfo for the first time creates the LiveData and starts the
 * first fetch. Results are posted as ResultInfo values with postValue. sendMessage instead answers
 * through a callback run via onUI. The four ObservableFields hold the form input that
 * getMessageParam reads at send time, and clearMessageData resets them.
 */
package hu.peltafen.onkormanyzatom.view.help_you

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.model.HelpYou
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.HelpYouMessageParam
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class HelpYouViewModelModel : ViewModel() {
    private val data: MutableLiveData<ResultInfo<HelpYou>> by lazy {
        // The also block runs only once, on first access, so just one fetch starts automatically.
        // Later refreshes need an explicit fetchHelpYou call.
        MutableLiveData<ResultInfo<HelpYou>>().also {  fetchHelpYou() }
    }

    val name = ObservableField<String>()
    val email = ObservableField<String>()
    val phone = ObservableField<String>()
    val message = ObservableField<String>()


    val helpYouInfo: LiveData<ResultInfo<HelpYou>> get() = data

    fun fetchHelpYou() {
        onDefault {
            runCatching {
                val call = Executor.helpYouService.helpYouData
                runCatching {
                    call.execute()
                }.onFailure { t ->
                    data.postValue(data.value.continueWithError(t))
                }.onSuccess { res ->
                    if (!res.isSuccessful) {
                        // A non-2xx response is wrapped in an HttpException. Returning from
                        // onDefault skips the success post below.
                        data.postValue(data.value.continueWithError(HttpException(res)))
                        return@onDefault
                    }

                    // Retrofit's body() can be null even on success, so a null HelpYou may be
                    // posted as a success.
                    val resultData: HelpYou? = res.body()
                    data.postValue(ResultInfo.success(resultData))
                }
            }
        }
    }


    /**
     * The callback gets either Result.success with the response body or Result.failure holding the
     * thrown call error or an HttpException for a non-2xx status.
     */
    fun sendMessage(listener : (Result<Any?>) -> Unit) {
        onDefault {
            runCatching {
                val call = Executor.helpYouService.sendMessage(getMessageParam())
                runCatching {
                    call.execute()
                }.onFailure { t ->
                    onUI {
                        listener(Result.failure(t))
                    }
                }.onSuccess { res ->
                    if (!res.isSuccessful) {
                        onUI {
                            listener(Result.failure(HttpException(res)))
                        }
                        // Leaves the whole onDefault block, so the success callback below is not
                        // also invoked.
                        return@onDefault
                    }
                    onUI {
                        listener(Result.success(res.body()))
                    }
                }
            }
        }
    }


    fun clearMessageData() {
        name.set("")
        email.set("")
        phone.set("")
        message.set("")
    }

    /**
     * Each field is unwrapped with !!, so name, email, phone and message must all have been set
     * before sendMessage runs.
     */
    private fun getMessageParam() = HelpYouMessageParam(
        email()!!,
        name()!!,
        phone()!!,
        message()!!,
    )

}
