/*
 * Request body giving a subscription period as two Long bounds.
 */
package hu.peltafen.onkormanyzatom.data.service

data class CardSubscription(
    val dateFrom: Long,
    val dateTo: Long
)
