/*
 * Groups a problem report's coordinates, category id, description and address into one value.
 */
package hu.peltafen.onkormanyzatom.data.service

data class NProblemParams(
        val latitude: Double,
        val longitude: Double,
        val categoryId: Int,
        val description: String,
        val address: ProblemAddress)
