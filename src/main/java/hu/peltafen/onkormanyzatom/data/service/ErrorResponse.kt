package hu.peltafen.onkormanyzatom.data.service

/**
 * Error body of a non-2xx REST reply: {"error": {"code", "message"}}.
 */
data class ErrorResponse(val error: ServiceError?)
