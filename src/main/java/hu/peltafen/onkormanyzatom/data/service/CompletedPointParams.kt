package hu.peltafen.onkormanyzatom.data.service

/**
 * Wraps a single point id as the JSON request body.
 */
data class CompletedPointParams(val pointId: Long)
