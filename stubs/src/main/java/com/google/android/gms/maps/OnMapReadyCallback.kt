// Stand-in for play-services-maps' OnMapReadyCallback (Google Maps needs Google Play services).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
