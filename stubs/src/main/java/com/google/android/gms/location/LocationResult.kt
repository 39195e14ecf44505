// Stand-ins for play-services-location's LocationResult and LocationCallback (the fused location
// provider needs Google Play services).
package com.google.android.gms.location

import android.location.Location

class LocationResult private constructor(val locations: List<Location>) {
    /** The newest fix of the result. */
    val lastLocation: Location? get() = locations.lastOrNull()

    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations.toList())
    }
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) = Unit
}
