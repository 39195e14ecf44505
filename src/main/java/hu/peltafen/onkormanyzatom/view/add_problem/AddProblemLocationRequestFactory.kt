/*
 * Builds the high-accuracy location request for problem reports. It asks for updates about every
 * 10000 ms (10 s) and accepts them as often as every 5000 ms.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import com.google.android.gms.location.LocationRequest

internal object AddProblemLocationRequestFactory : () -> LocationRequest {

    override fun invoke(): LocationRequest {
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000L
        locationRequest.fastestInterval = 5000L
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }
}
