/*
 * Map view state where zoom and position may each be absent.
 */
package hu.peltafen.onkormanyzatom.data.model

data class MapConfig (
    val zoomLevel: Float?,
    val mapPosition: MapPosition?
)
