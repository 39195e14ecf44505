package hu.peltafen.onkormanyzatom.view.event_detail

import hu.peltafen.onkormanyzatom.data.service.Stat

/**
 * Sends the event detail's stat. Stat.sendStat swallows its own failures.
 */
class RepositoryImpl {

    suspend fun sendStat(id: Long) {
        Stat.sendStat(Stat.Type.EVENT, id)
    }
}
