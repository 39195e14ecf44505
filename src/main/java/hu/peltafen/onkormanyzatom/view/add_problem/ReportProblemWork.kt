/*
 * Submits a problem report: image encoding and reverse geocoding run concurrently in the given
 * scope, then their results, the marked coordinates, the selected category and the description
 * form ProblemParams. These pass through migz, whose hash and timestamp go with a synchronous
 * Retrofit request. Every path that ends normally hands exactly one Result to listener inside onUI
 * and then stops.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.location.Address
import android.location.Geocoder

import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.ProblemParams
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.EncodingException
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.onUI

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Encodes the image as base64, lowering the quality on failure; null when it cannot be encoded.
private val imageTask: (AddProblemViewModel, File) -> String? = { viewModel, image ->
    viewModel.decodeImage(image, 90)
}

// Looks up the address of the marked position.
private val addressTask: (AddProblemViewModel, Geocoder) -> Result<List<Address>> = { viewModel, geocoder ->
    runCatching {
        // A missing marked position throws here and runCatching catches it, so it becomes a failed
        // Result instead of a crash.
        viewModel.markedCoordinates.value!!.let {
            // Only one match is requested, and a null list from the geocoder becomes an empty
            // list.
            geocoder.getFromLocation(it.latitude, it.longitude, 1).orEmpty()
        }
    }
}

/**
 * Encodes the image and geocodes the marked position in parallel, builds the
 * [ProblemParams], signs them with MIGZ and sends the report. The outcome is
 * passed to [listener].
 */
internal suspend fun AddProblemViewModel.reportProblemWork(
    scope: CoroutineScope,
    listener: (Result<Boolean>) -> Unit,
    image: File,
    geocoder: Geocoder
) {
    // Encoding runs on the IO dispatcher, while geocoding uses the scope's own dispatcher, and
    // both start before either is awaited.
    val imageAsyncRequest = scope.async(Dispatchers.IO) {
        imageTask(this@reportProblemWork, image)
    }

    val geocoderAsyncRequest = scope.async {
        addressTask(this@reportProblemWork, geocoder)
    }

    val strImage = imageAsyncRequest.await()

    // On encoding failure the function returns without awaiting the geocoder, so that result is
    // never used.
    if (strImage == null) {
        onUI { listener(Result.failure(EncodingException())) }
        return
    }

    val addressResult = geocoderAsyncRequest.await()

    addressResult
        .onFailure { onUI { listener(Result.failure(it)) } }
        .onSuccess { addressList ->
            val address: Address? = addressList.firstOrNull()
            // These reads, like the category and description reads below, sit outside runCatching,
            // so a null value throws from this function instead of reaching listener.
            val latitude = markedCoordinates.value!!.latitude
            val longitude = markedCoordinates.value!!.longitude
            // With no geocoder match, address is null and all four address fields become empty
            // strings.
            val fullAddress = address?.getAddressLine(0) ?: ""
            val city = address?.locality ?: ""
            val street = address?.thoroughfare ?: ""
            val houseNumber = address?.subThoroughfare ?: ""
            val categoryId = selectedCategory.value!!.id
            val categoryName = selectedCategory.value!!.name
            val problemDescription = description()!!

            val problemParams = ProblemParams(
                latitude, longitude, fullAddress, city, street, houseNumber,
                categoryId, categoryName, problemDescription, strImage
            )

            // Without a MIGZ signature the report is not sent
            val request = migz(problemParams) ?: run {
                onUI { listener(Result.failure(IllegalStateException("MIGZ signature unavailable"))) }
                // Inside the inline onSuccess lambda this return leaves reportProblemWork itself
                // and skips the network call.
                return
            }

            // execute() blocks the current thread, and any exception it throws is captured in
            // result.
            val result = runCatching {
                Executor.apiService.reportProblem(
                    request.migzHash,
                    problemParams.toRpc(
                        "sendProblem",
                        request.timeStamp
                    )
                ).execute()
            }

            result.exceptionOrNull()?.let { error ->
                onUI {
                    reportProblemNewFailure(listener, error)
                }
            }

            result.onSuccess { response ->
                if (!response.isSuccessful) {
                    onUI {
                        reportProblemNewHttpError(listener, response)
                    }
                    return@onSuccess
                }

                val body = response.body()

                // A 2xx response counts as success only if the body's result is true or
                // isMockLoginResponse accepts the body.
                when {
                    body?.result == true -> {
                        onUI {
                            reportProblemNewSuccessCopy(listener)
                        }
                        return@onSuccess
                    }

                    body != null && isMockLoginResponse(body) -> {
                        onUI {
                            reportProblemNewSuccess(listener)
                        }
                        return@onSuccess
                    }

                    else -> {
                        // A missing body or a false result is also reported as an HttpException,
                        // even with a successful status.
                        onUI {
                            reportProblemNewHttpError(listener, response)
                        }
                        return@onSuccess
                    }
                }
            }
        }
}
