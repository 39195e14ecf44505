package hu.peltafen.onkormanyzatom.data.service

/**
 * Body of the REST event status call: status is "ACCEPT" or "REJECT", reminder in seconds.
 */
data class NEventStatusParams(val status: String, val reminder: Long)
