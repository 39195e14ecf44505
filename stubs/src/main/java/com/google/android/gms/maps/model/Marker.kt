// Stand-in for play-services-maps' Marker (Google Maps needs Google Play services): a marker the
// map keeps and shows as text (see MapView).
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    var position: LatLng = options.position ?: throw IllegalArgumentException("no position")
        set(value) { field = value; map.changed() }
    var title: String? = options.title
        set(value) { field = value; map.changed() }
    var snippet: String? = options.snippet
        set(value) { field = value; map.changed() }
    var tag: Any? = null
    var isVisible: Boolean = true
        set(value) { field = value; map.changed() }
    var icon: BitmapDescriptor? = options.icon
        private set

    /** What the map's text shows for a marker without a title (set by the cluster renderer). */
    internal var label: String? = null
        set(value) { field = value; map.changed() }

    fun setIcon(icon: BitmapDescriptor?) {
        this.icon = icon
    }

    fun showInfoWindow() = map.showInfoWindow(this)
    fun hideInfoWindow() = map.hideInfoWindow(this)
    val isInfoWindowShown: Boolean get() = map.infoWindowMarker == this

    fun remove() = map.remove(this)
}
