// Stand-in for play-services-maps' UiSettings (Google Maps needs Google Play services): the map's
// controls and gestures, kept as set.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled = true
    var isCompassEnabled = true
    var isMapToolbarEnabled = true
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true
    var isScrollGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isZoomControlsEnabled = false
}
