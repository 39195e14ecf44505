// Stand-ins for play-services-maps' Polygon, Polyline and Circle (Google Maps needs Google Play
// services): shapes the map keeps and shows as text (see MapView).
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Polygon internal constructor(private val map: GoogleMap, options: PolygonOptions) {
    val points: List<LatLng> = options.points.toList()
    val holes: List<List<LatLng>> = options.holes.map { it.toList() }
    val isClickable: Boolean = options.isClickable
    val fillColor: Int = options.fillColor
    val strokeColor: Int = options.strokeColor
    var tag: Any? = null

    fun remove() = map.remove(this)
}

class Polyline internal constructor(private val map: GoogleMap, options: PolylineOptions) {
    val points: List<LatLng> = options.points.toList()
    val color: Int = options.color
    val width: Float = options.width
    var tag: Any? = null

    fun remove() = map.remove(this)
}

class Circle internal constructor(private val map: GoogleMap, options: CircleOptions) {
    val center: LatLng = options.center ?: throw IllegalArgumentException("no center")
    val radius: Double = options.radius
    var tag: Any? = null

    fun remove() = map.remove(this)
}
