/*
 * A filter's numeric id, name and filter image string.
 */
package hu.peltafen.onkormanyzatom.data.model

data class Filter(val id: Int, val name: String, val filterImage: String)
