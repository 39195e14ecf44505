/*
 * Handles location updates for AddProblemActivity. Each result that has a last location starts the
 * camera fragment, if there is one. While the activity is resumed, it also passes the location's
 * accuracy to setSignalData.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import androidx.lifecycle.Lifecycle

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

internal class AddProblemLocationCallback(private val activity: AddProblemActivity) :
    LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        // Results without a location are dropped before the camera is touched.
        if (locationResult.lastLocation == null) {
            return
        }
        if (activity.cameraFragment != null) {
            activity.cameraFragment!!.startCamera()
        }
        // This check keeps accuracy updates away from an activity that is paused or stopped.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.setSignalData(locationResult.lastLocation!!.accuracy)
        }
    }
}
