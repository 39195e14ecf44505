package hu.peltafen.onkormanyzatom.data.model

import androidx.annotation.StringDef

/**
 * The statuses an event reply can carry.
 */
@StringDef(Event.ACCEPT, "REJECT")
@Retention(AnnotationRetention.SOURCE)
annotation class EventStatus
