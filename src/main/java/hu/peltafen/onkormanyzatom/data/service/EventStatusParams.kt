/*
 * Request body for an event's status and optional reminder, with eventId serialized as event_id.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.annotations.SerializedName

data class EventStatusParams(
    @SerializedName("event_id")
    val eventId: Long,
    val status: String,
    val reminder: Long?)
