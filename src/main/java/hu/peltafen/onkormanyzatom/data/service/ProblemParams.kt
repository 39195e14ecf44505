/*
 * Problem report fields: coordinates, address parts, category, text and an image string.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.annotations.Since

data class ProblemParams(
	val lat: Double,
	val lng: Double,
	val address: String,
	val city: String,
	val street: String,
	@Since(2.2) val houseNumber: String,
	val categoryId: Int,
	val title: String,
	val description: String,
	val image: String
)
