/*
 * Pairs a name with a URL string; both are non-null.
 */
package hu.peltafen.onkormanyzatom.data.model

data class LunchPayment(val name: String, val url: String)
