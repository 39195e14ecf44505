// Stand-in for play-services-maps' LatLngBounds (Google Maps needs Google Play services): the
// smallest box of points, built as the Maps SDK builds it (longitudes may cross the 180th meridian).
package com.google.android.gms.maps.model

/**
 * Takes any two corners, even with southwest's latitude above northeast's, whereas the Maps SDK
 * constructor throws IllegalArgumentException for that.
 */
class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {

    val center: LatLng
        get() {
            val lat = (southwest.latitude + northeast.latitude) / 2
            val lng = if (southwest.longitude <= northeast.longitude) (southwest.longitude + northeast.longitude) / 2
            else (southwest.longitude + 360 + northeast.longitude) / 2
            return LatLng(lat, lng)
        }

    fun contains(point: LatLng): Boolean =
        point.latitude in southwest.latitude..northeast.latitude && containsLongitude(point.longitude)

    private fun containsLongitude(lng: Double) =
        if (southwest.longitude <= northeast.longitude) lng in southwest.longitude..northeast.longitude
        else lng >= southwest.longitude || lng <= northeast.longitude

    override fun equals(other: Any?) = other is LatLngBounds && other.southwest == southwest && other.northeast == northeast
    override fun hashCode() = southwest.hashCode() * 31 + northeast.hashCode()
    override fun toString() = "LatLngBounds{southwest=$southwest, northeast=$northeast}"

    class Builder {
        private var south = Double.POSITIVE_INFINITY
        private var north = Double.NEGATIVE_INFINITY
        private var west = Double.NaN
        private var east = Double.NaN

        fun include(point: LatLng): Builder {
            south = minOf(south, point.latitude)
            north = maxOf(north, point.latitude)
            val lng = point.longitude
            if (west.isNaN()) {
                west = lng
                east = lng
            } else if (!inside(lng)) {
                // widen towards the nearer side, as the Maps SDK does
                if (((west - lng) + 360.0) % 360.0 < ((lng - east) + 360.0) % 360.0) west = lng else east = lng
            }
            return this
        }

        private fun inside(lng: Double) = if (west <= east) lng in west..east else lng >= west || lng <= east

        fun build(): LatLngBounds {
            check(!west.isNaN()) { "no included points" }
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
