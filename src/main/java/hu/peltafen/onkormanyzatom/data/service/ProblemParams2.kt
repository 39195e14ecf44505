/*
 * Problem report fields like ProblemParams, but without an image.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.annotations.Since

data class ProblemParams2(val lat: Double,
					 val lng: Double,
					 val address: String,
					 val city: String,
					 val street: String,
					 @Since(2.2) val houseNumber: String,
					 val categoryId: Int,
					 val title: String,
					 val description: String)
