/*
 * Optional map view state: zoom level, position and active filters.
 */
package hu.peltafen.onkormanyzatom.data.model

data class SmartMap(val zoomLevel: Float?,
                    val mapPosition: MapPosition?,
                    val filters: List<Filter>?)
