package hu.peltafen.onkormanyzatom.view.event_detail

import hu.peltafen.onkormanyzatom.data.service.Stat

/**
 * Each invoke sends one EVENT stat for the stored id.
 */
private class EventStatSender(private val id: Long) {

    // Failures are swallowed; the stat is best-effort
    suspend operator fun invoke() {
        runCatching { Stat.sendStat(Stat.Type.EVENT, id) }
    }

}
