/*
 * Wraps a known EducationTrail in a successful Result and passes it to the listener on deliver.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail

class TrailDelivery(private val listener: (Result<EducationTrail>) -> Unit,
                   private val trail: EducationTrail) {
    suspend fun deliver() {
        listener(Result.success(trail))
    }
}
