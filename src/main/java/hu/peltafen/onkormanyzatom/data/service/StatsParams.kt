/*
 * Payload of one statistics event; itemId stays null for events without an item.
 */
package hu.peltafen.onkormanyzatom.data.service

data class StatsParams(
    val userId: Long,
    val event: String,
    val itemId: Long? = null
)
