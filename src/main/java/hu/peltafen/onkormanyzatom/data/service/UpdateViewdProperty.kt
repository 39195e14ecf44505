/*
 * Wraps a single viewed flag as a data class, so instances compare by value.
 */
package hu.peltafen.onkormanyzatom.data.service

data class UpdateViewdProperty(
    val viewed: Boolean
)
