/*
 * Does no loading: fetch gives the stored trail to a TrailDelivery and runs its deliver inside
 * onUI, so the listener gets a success result.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.util.onUI

class TrailFetch(private val listener: (Result<EducationTrail>) -> Unit,
                 private val trail: EducationTrail) {
    suspend fun fetch() {
        onUI { TrailDelivery(listener, trail).deliver() }
    }
}
