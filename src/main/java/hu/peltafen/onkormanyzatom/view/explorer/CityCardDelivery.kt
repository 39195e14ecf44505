/*
 * Hands a ready CityCard result, success or failure, unchanged to the listener when deliver is
 * called.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.CityCard

class CityCardDelivery(private val listener: (Result<CityCard>) -> Unit,
                   private val result: Result<CityCard>) {
    suspend fun deliver() {
        listener(result)
    }
}
