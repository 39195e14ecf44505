package hu.peltafen.onkormanyzatom.data.service

/**
 * Latitude and longitude as doubles; no range check is done here.
 */
data class CoordParams(val lat: Double, val lng: Double)
