/*
 * Holds a radio stream address with an image address and a message text.
 */
package hu.peltafen.onkormanyzatom.data.model

data class RadioStream(
        val url: String,
        val imageUrl: String,
        val message: String
)
