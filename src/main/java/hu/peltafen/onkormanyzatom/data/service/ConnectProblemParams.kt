package hu.peltafen.onkormanyzatom.data.service

/**
 * Wraps a single problem id as the JSON request body.
 */
data class ConnectProblemParams(val problemId: Long)
