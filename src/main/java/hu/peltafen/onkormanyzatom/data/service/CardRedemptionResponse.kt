/*
 * Redemption result with a contribution flag and a discount count.
 */
package hu.peltafen.onkormanyzatom.data.service

data class CardRedemptionResponse(
    val userContributed: Boolean,
    val discountCount: Int
)
