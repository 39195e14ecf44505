/*
 * Holds an identifier, a type and a flag for private videos.
 */
package hu.peltafen.onkormanyzatom.data.model

data class Youtube(
    val identifier: String,
    val type: String,
    val privateVideosEnabled: Boolean
)
