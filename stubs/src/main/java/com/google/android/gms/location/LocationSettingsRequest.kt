// Stand-ins for play-services-location's LocationSettingsRequest, LocationSettingsResponse and
// SettingsClient (the fused location provider needs Google Play services). The check asks Android's
// LocationManager: it succeeds when location is on and a provider fit for the requests is enabled
// (GPS for high accuracy, else GPS or network); otherwise it fails with a resolvable error whose
// resolution opens the system's location settings, as Play services' dialog would switch it on.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()

        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }

        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse internal constructor()

class SettingsClient internal constructor(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val needsGps = request.locationRequests.any { it.priority == LocationRequest.PRIORITY_HIGH_ACCURACY }
        val usable = manager.isLocationEnabled && (gps || (!needsGps && network))
        if (usable) return Tasks.forResult(LocationSettingsResponse())
        val resolution = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        return Tasks.forException(ResolvableApiException(Status(RESOLUTION_REQUIRED, "location is off", resolution)))
    }

    private companion object {
        /** LocationSettingsStatusCodes.RESOLUTION_REQUIRED */
        const val RESOLUTION_REQUIRED = 6
    }
}
