/*
 * Passes a stored EducationTrail result, success or failure, unchanged to the listener once
 * deliver runs.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail

class ResultDelivery(private val listener: (Result<EducationTrail>) -> Unit,
                   private val result: Result<EducationTrail>) {
    suspend fun deliver() {
        listener(result)
    }
}
