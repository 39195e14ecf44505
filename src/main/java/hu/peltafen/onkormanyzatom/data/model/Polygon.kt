package hu.peltafen.onkormanyzatom.data.model

/**
 * Represents a polygon geometry given by its type and nested coordinate arrays.
 *
 * @property type Geometry type.
 * @property coordinates Nested lists of coordinate pairs forming the polygon's rings.
 */
data class Polygon(
    var type: String,
    var coordinates: ArrayList<ArrayList<ArrayList<DoubleArray>>>
)
