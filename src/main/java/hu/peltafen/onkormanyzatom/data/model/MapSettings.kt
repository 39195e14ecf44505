/*
 * Holds a map centre and zoom level; center builds a new Google Maps LatLng from the two doubles
 * on each access.
 */
package hu.peltafen.onkormanyzatom.data.model

import com.google.android.gms.maps.model.LatLng

data class MapSettings(
    val centerLat: Double,
    val centerLng: Double,
    val zoomLevel: Float
) {
    val center: LatLng get() = LatLng(centerLat, centerLng)
}
