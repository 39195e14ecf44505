/*
 * Holds the state of a screen for reporting a problem: map coordinates, a chosen category, a
 * description, attached image files and address fields, exposed as LiveData or ObservableField for
 * binding. Coordinates can be turned into address fields by reverse geocoding, and address fields
 * back into coordinates by forward geocoding. The three report methods each build a request from
 * this shared state and send it synchronously inside onDefault, then hand the outcome to a
 * listener through onUI. addPhoneNumber sends a profile update and stores the phone locally only
 * after the server accepts it.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.location.Geocoder
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.NProblemParams
import hu.peltafen.onkormanyzatom.data.service.ProblemAddress
import hu.peltafen.onkormanyzatom.data.service.ProblemParams2
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.data.service.UpdateProfileParams
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.refreshToken
import hu.peltafen.onkormanyzatom.util.decodeImage as decodeImageFile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import kotlin.math.max

/**
 * Built through Factory, which calls this constructor by reflection, so its parameter types must
 * stay List and LatLng in this order.
 */
class AddProblemViewModel(
    categories: List<ProblemCategory>,
    startCoords: LatLng
) : ViewModel() {

    private val categoriesData = MutableLiveData<List<ProblemCategory>>(categories)

    private val markedCoordinatesData = MutableLiveData<LatLng>(startCoords)
    val markedCoordinates: LiveData<LatLng>
        get() = markedCoordinatesData

    /**
     * Created on first access and empty until setSelectedCategory posts a value; every report
     * method asserts it is non-null.
     */
    private val selectedCategoryData by lazy { MutableLiveData<ProblemCategory>() }
    val selectedCategory: LiveData<ProblemCategory>
        get() = selectedCategoryData

    /**
     * Starts as an empty list; addImage and removeImage mutate this same instance rather than
     * replacing it.
     */
    private val imagesData by lazy { MutableLiveData<ArrayList<File>>(ArrayList()) }

    val images: LiveData<ArrayList<File>>
        get() = imagesData

    /**
     * True only when the list exists and holds at least one file.
     */
    val hasImage: Boolean
        get() = !images.value.isNullOrEmpty()

    var isEulaAccepted: Boolean = true
    val description = ObservableField<String>()

    val categories: LiveData<List<ProblemCategory>>
        get() = categoriesData

    /**
     * postValue applies the value later, so markedCoordinates.value may still hold the old point
     * right after this call.
     */
    fun setCurrentCoordinates(latLng: LatLng) {
        markedCoordinatesData.postValue(latLng)
    }

    fun setSelectedCategory(category: ProblemCategory) {
        selectedCategoryData.postValue(category)
    }

    /**
     * On failure the quality drops by 20 but never below 30, and a failure at 30 gives null; e.g.
     * 90 tries 70, 50, 30, then null, while 10 jumps straight to 30.
     */
    internal fun decodeImage(image: File, quality: Int): String? = runCatching {
        decodeImageFile(image, quality)
    }.getOrElse {
        if (quality != 30) decodeImage(image, max(quality - 20, 30))
        else null
    }

    /**
     * Because the list is changed in place, value shows the new file at once; posting the same
     * instance notifies observers.
     */
    fun addImage(image: File) {
        val oldList = imagesData.value
        oldList?.add(image)
        imagesData.postValue(oldList)
    }

    fun removeImage(image: File) {
        val oldList = imagesData.value
        oldList?.remove(image)
        imagesData.postValue(oldList)
    }

    /**
     * Empty strings rather than null, so the address string built in nReportProblem has no "null"
     * text unless a field is set to null.
     */
    val city = ObservableField<String>("")
    val zipCode = ObservableField<String>("")
    val street = ObservableField<String>("")
    val houseNumber = ObservableField<String>("")
    val staircase = ObservableField<String>("")
    val floor = ObservableField<String>("")
    val door = ObservableField<String>("")

    var bottomMargin: Int = 0

    /**
     * Only the first geocoder match is used. If geocoding throws, returns nothing, or no
     * coordinates are marked, every field keeps its value.
     */
    fun getAddressFromLocation(geocoder: Geocoder) {
        onDefault {
            val fetchedAddress = runCatching {
                markedCoordinates.value?.let {
                    geocoder.getFromLocation(it.latitude, it.longitude, 1)
                }
            }.getOrNull()?.firstOrNull()
            if (fetchedAddress != null) {
                // City is overwritten only when a locality exists, while the other three fields
                // are cleared to "" when their part is missing.
                fetchedAddress.locality?.let { city.set(it) }
                zipCode.set(fetchedAddress.postalCode ?: "")
                street.set(fetchedAddress.thoroughfare ?: "")
                houseNumber.set(fetchedAddress.subThoroughfare ?: "")
            }
        }
    }

    /**
     * The listener gets success only when the HTTP status is successful and the body's result is
     * true; any other response is wrapped in an HttpException.
     */
    fun reportProblem(image: File, geocoder: Geocoder, listener: (Result<Boolean>) -> Unit) {
        onDefault {
            val addressResult = runCatching {
                // The !! assertions are inside runCatching, so missing coordinates become a
                // failure passed to the listener instead of a crash.
                geocoder.getFromLocation(
                    markedCoordinates.value!!.latitude,
                    markedCoordinates.value!!.longitude,
                    1
                )
            }
            val address = addressResult.getOrNull()?.firstOrNull()
            // The geocoder's exception is preferred; an IOException naming the coordinates is used
            // only when geocoding returned no match without throwing.
            if (address == null) {
                onUI {
                    listener.invoke(Result.failure(
                        addressResult.exceptionOrNull() ?: IOException("Error geocoding ${markedCoordinates.value}")
                    ))
                }
                return@onDefault
            }
            // Category and description must be set beforehand: these !! assertions, like the one
            // on migz, are outside any runCatching.
            val problemParams2 = ProblemParams2(
                markedCoordinates.value!!.latitude,
                markedCoordinates.value!!.longitude,
                address.getAddressLine(0) ?: "",
                address.locality ?: "",
                address.thoroughfare ?: "",
                address.subThoroughfare ?: "",
                selectedCategory.value!!.id,
                selectedCategory.value!!.name,
                description()!!
            )
            // The timestamp from the signing result goes into the RPC envelope and its hash is
            // sent separately, so both must come from the same migz call.
            val signedParams = migz(problemParams2)!!
            val rpcJson = Gson().toJson(toRpc(problemParams2, "sendProblem2", signedParams.timeStamp))
            val rpcRequestBody = MultipartBody.Part.createFormData("data", rpcJson)
            // The file is streamed from disk as raw bytes under the part name "image".
            val imageRequestBody = MultipartBody.Part.createFormData(
                "image",
                image.name,
                image.asRequestBody("application/octet-stream".toMediaType())
            )
            val httpRsp = runCatching {
                Executor.apiService.reportProblem(signedParams.migzHash, rpcRequestBody, imageRequestBody).execute()
            }.getOrElse {
                onUI {
                    listener.invoke(Result.failure(it))
                }
                return@onDefault
            }
            if (httpRsp.isSuccessful && httpRsp.body()?.result == true) {
                onUI {
                    listener.invoke(Result.success(true))
                }
            } else {
                onUI {
                    listener.invoke(Result.failure(HttpException(httpRsp)))
                }
            }
        }
    }

    /**
     * Follows the same steps as reportProblem but checks the HTTP status first, then the body, and
     * also accepts a body that isMockLoginResponse approves.
     */
    fun reportProblemNew(
        image: File, geocoder: Geocoder,
        listener: (Result<Boolean>) -> Unit
    ) {
        onDefault {
            val addressResult = runCatching {
                geocoder.getFromLocation(
                    markedCoordinates.value!!.latitude,
                    markedCoordinates.value!!.longitude,
                    1
                )
            }
            val address = addressResult.getOrNull()?.firstOrNull()
            if (address == null) {
                onUI {
                    listener.invoke(Result.failure(
                        addressResult.exceptionOrNull() ?: IOException("Error geocoding ${markedCoordinates.value}")
                    ))
                }
                return@onDefault
            }
            val problemParams2 = ProblemParams2(
                markedCoordinates.value!!.latitude,
                markedCoordinates.value!!.longitude,
                address.getAddressLine(0) ?: "",
                address.locality ?: "",
                address.thoroughfare ?: "",
                address.subThoroughfare ?: "",
                selectedCategory.value!!.id,
                selectedCategory.value!!.name,
                description()!!
            )
            val signedParams = migz(problemParams2)!!
            val rpcRequest = toRpc(problemParams2, "sendProblem2", signedParams.timeStamp)
            val rpcJson = Gson().toJson(rpcRequest)
            val rpcRequestBody = MultipartBody.Part.createFormData("data", rpcJson)
            val imageRequestBody = MultipartBody.Part.createFormData(
                "image",
                image.name,
                image.asRequestBody("application/octet-stream".toMediaType())
            )
            val rspCall =
                runCatching { Executor.apiService.reportProblem(signedParams.migzHash, rpcRequestBody, imageRequestBody).execute()}
            val httpRsp = rspCall.getOrElse {
                onUI {
                    listener.invoke(Result.failure(it))
                }
                return@onDefault
            }
            // A non-successful status is reported here without reading the body.
            if (!httpRsp.isSuccessful) {
                onUI {
                    listener.invoke(Result.failure(HttpException(httpRsp)))
                }
                return@onDefault
            }
            val rspJson = httpRsp.body()
            if (rspJson?.result == true) {
                onUI {
                    listener.invoke(Result.success(true))
                }
            } else if (rspJson != null && isMockLoginResponse(rspJson)) {
                onUI {
                    listener.invoke(Result.success(true))
                }
            } else {
                onUI {
                    listener.invoke(Result.failure(HttpException(httpRsp)))
                }
            }
        }
    }

    /**
     * Forward-geocodes the typed address, stores the found point as the marked coordinates, then
     * sends the address and every attached image.
     */
    fun nReportProblem(geocoder: Geocoder, listener: (Result<Void?>) -> Unit) {
        onDefault {
            // With zip "1234", city "X", street "Y" and number "5" the query becomes "1234,X Y 5".
            val address = "${zipCode.get()},${city.get()}" + " " + "${street.get()}" + " " + "${houseNumber.get()}"
            val locationResult =
                runCatching {
                    geocoder.getFromLocationName(address, 1)
                }
            val location = locationResult.getOrNull()?.firstOrNull()

            if (location == null) {
                onUI {
                    listener.invoke(Result.failure(
                        locationResult.exceptionOrNull() ?: IOException("Error geocoding $address")
                    ))
                }
                return@onDefault
            }
            // The request below reads location directly, because the value posted here may not be
            // visible yet through markedCoordinates.
            setCurrentCoordinates(LatLng(location.latitude, location.longitude))
            // Spaces are stripped from the zip, so "12 34" is sent as "1234". floor and door
            // become null when not numeric, e.g. "2a".
            val address1 = ProblemAddress(
                zipCode()!!.replace(" ",""),
                city()!!,
                street()!!,
                houseNumber() ?: "",
                staircase() ?: "",
                floor()?.toIntOrNull(),
                    door()?.toIntOrNull()
                )
            val nProblemParams = NProblemParams(
                location.latitude,
                location.longitude,
                selectedCategory.value!!.id,
                description()!!, address1
            )
            val images = mutableListOf<MultipartBody.Part>()
            val rpcRequestBody = MultipartBody.Part.createFormData("data", Gson().toJson(nProblemParams))
            imagesData.value?.forEach {
                images.add(
                    MultipartBody.Part.createFormData(
                        "image[]",
                        it.name,
                        it.asRequestBody("application/octet-stream".toMediaType())
                    )
                )
            }
            // Built once here and executed later, both by the first attempt and, through a clone,
            // by the retry.
            val rspCall = Executor.problemService.reportProblem(rpcRequestBody, images)

            suspend fun deliver(result: Result<Void?>) {
                onUI {
                    listener.invoke(result)
                }
            }

            // On an authorization error the token is refreshed and the request is sent once more
            suspend fun deliverOrRefresh(result: Result<Void?>) {
                // The cast gives null for a success or a failure that is not an HttpException, so
                // such results pass straight to the listener; only an HttpException with an
                // extracted error goes further.
                val error = (result.exceptionOrNull() as? HttpException)?.getError()
                if (error == null) {
                    deliver(result)
                    return
                }
                // Only codes 20006 and 401 start a token refresh; any other code is delivered as
                // the extracted error, not the raw HttpException.
                if (error.code != 20006 && error.code != 401) {
                    deliver(Result.failure(error))
                    return
                }
                // When the refresh fails, the listener gets the original error, not the refresh
                // failure.
                if (refreshToken().isFailure) {
                    deliver(Result.failure(error))
                    return
                }
                // A Retrofit Call can be executed only once, so the retry runs a clone. Its
                // outcome is delivered directly, so there is at most one retry.
                runCatching { rspCall.clone().execute() }
                    .onFailure { deliver(Result.failure(it)) }
                    .onSuccess {
                        if (!it.isSuccessful) deliver(Result.failure(HttpException(it)))
                        else deliver(Result.success(it.body()))
                    }
            }

            // Every outcome, success included, goes through deliverOrRefresh, which decides
            // whether to retry.
            rspCall.runCatching { execute() }
                .onFailure { deliverOrRefresh(Result.failure(it)) }
                .onSuccess {
                    if (it.isSuccessful) deliverOrRefresh(Result.success(it.body()))
                    else deliverOrRefresh(Result.failure(HttpException(it)))
                }
        }
    }

    /**
     * The listener is optional. If migz returns null, the method returns before any request and
     * the listener is never called.
     */
    fun addPhoneNumber(phoneNumber: String, listener: ((Result<Boolean>) -> Unit)? = null) {
        val userData = UserDBHelper.userData
        // The third field is always sent as the text "undefined"; name and birth date are copied
        // from the stored user data.
        val request = UpdateProfileParams(
            userData.name,
            userData.birthDate,
            "undefined",
            phoneNumber
        )
        val signedParams = migz(request) ?: return
        onDefault {
            val rawRsp = runCatching {
                Executor.apiService.updateProfile(signedParams.migzHash, toRpc(request, "updateProfile", signedParams.timeStamp)).execute()
            }.getOrElse {
                onUI { listener?.invoke(Result.failure(it)) }
                return@onDefault
            }
            if (rawRsp.isSuccessful) {
                // The local copy changes only after a successful status, so a failed request
                // leaves the stored phone number as it was.
                UserDBHelper.updatePhone(phoneNumber)
                onUI { listener?.invoke(Result.success(true)) }
            } else {
                onUI {
                    listener?.invoke(Result.failure(HttpException(rawRsp)))
                }
            }
        }
    }

    /**
     * Returns false for every response, whatever its content.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun isMockLoginResponse(rsp: RpcResponse<*>): Boolean = false

    @Suppress("UNUSED_PARAMETER")
    class Factory(
        val categories: List<ProblemCategory>,
        val coordinates: LatLng
    ) : ViewModelProvider.Factory {
        /**
         * The requested class must declare a constructor taking exactly (List, LatLng); otherwise
         * getDeclaredConstructor throws NoSuchMethodException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(List::class.java, LatLng::class.java)
                .newInstance(categories, coordinates)
    }
}
