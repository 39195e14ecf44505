// Stand-ins for play-services-location's FusedLocationProviderClient and LocationServices (the fused
// location provider needs Google Play services). Fixes come from Android's LocationManager (under
// Robolectric, the locations the run sets on it): GPS for high accuracy, else the network provider
// when enabled. As the fused provider does, a request first hands over the provider's last known
// fix, then each new one.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        removeLocationUpdates(callback)
        val provider = if (request.priority != LocationRequest.PRIORITY_HIGH_ACCURACY &&
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
        val listener = LocationListener { location: Location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
        listeners[callback] = listener
        val target = looper ?: Looper.myLooper() ?: Looper.getMainLooper()
        manager.requestLocationUpdates(provider, request.fastestInterval, 0f, listener, target)
        manager.getLastKnownLocation(provider)?.let { last ->
            Handler(target).post { if (listeners[callback] === listener) listener.onLocationChanged(last) }
        }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient(context)
}
