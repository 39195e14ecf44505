/*
 * Lets a screen expose its Google Maps MapView, or null when it has none.
 */
package hu.peltafen.onkormanyzatom.view.base

import com.google.android.gms.maps.MapView

interface MapViewProvider {

    val mapView: MapView?

}
