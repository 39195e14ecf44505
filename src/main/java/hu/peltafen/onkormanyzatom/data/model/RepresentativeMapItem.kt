/*
 * Mutable holder for a named map area with its polygon text, optional coordinates and
 * representative.
 */
package hu.peltafen.onkormanyzatom.data.model

data class RepresentativeMapItem (
    var id: Long,
    var name: String,
    var polygon: String,
    var coordinates: Polygon?,
    var representative: RepresentativeDistrict?)
