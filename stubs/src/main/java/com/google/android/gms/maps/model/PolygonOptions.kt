// Stand-ins for play-services-maps' PolygonOptions, PolylineOptions and CircleOptions (Google Maps
// needs Google Play services).
package com.google.android.gms.maps.model

class PolygonOptions {
    val points = ArrayList<LatLng>()
    val holes = ArrayList<List<LatLng>>()
    var isClickable = false
        private set
    var fillColor = 0
        private set
    var strokeColor = 0xff000000.toInt()
        private set
    /**
     * Polygon here drops it; the Maps SDK draws the outline this wide.
     */
    var strokeWidth = 10f
        private set

    fun add(point: LatLng) = apply { points.add(point) }
    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
    fun addHole(points: Iterable<LatLng>) = apply { holes.add(points.toList()) }
    fun clickable(clickable: Boolean) = apply { isClickable = clickable }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
}

class PolylineOptions {
    val points = ArrayList<LatLng>()
    var color = 0xff000000.toInt()
        private set
    var width = 10f
        private set
    /**
     * Polyline here drops it; the Maps SDK draws its dashes and gaps.
     */
    var pattern: List<PatternItem>? = null
        private set

    fun add(point: LatLng) = apply { points.add(point) }
    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
    fun color(color: Int) = apply { this.color = color }
    fun width(width: Float) = apply { this.width = width }
    fun pattern(pattern: List<PatternItem>?) = apply { this.pattern = pattern }
}

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius = 0.0
        private set
    var strokeColor = 0xff000000.toInt()
        private set
    var strokeWidth = 10f
        private set

    fun center(center: LatLng) = apply { this.center = center }
    fun radius(radius: Double) = apply { this.radius = radius }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
}
