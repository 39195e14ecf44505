/*
 * Parameter object that carries only a user id for event requests.
 */
package hu.peltafen.onkormanyzatom.data.service

data class EventsParams(
    val userId: Long
)
