/*
 * Holds a latitude and longitude pair, with no range checks.
 */
package hu.peltafen.onkormanyzatom.data.model

data class MapPosition (
    val latitude: Double,
    val longitude: Double
)
