/*
 * Hands a discount redemption result, success or failure, unchanged to the given listener.
 */
package hu.peltafen.onkormanyzatom.view.city_card_redeem

import hu.peltafen.onkormanyzatom.data.service.CardRedemptionResponse

internal fun deliverDiscountRedemption(
    listener: (Result<CardRedemptionResponse>) -> Unit,
    result: Result<CardRedemptionResponse>
) {
    listener(result)
}
