/*
 * Wraps the image URL of a single card.
 */
package hu.peltafen.onkormanyzatom.data.model

data class Card(val cardImageUrl: String)
