package hu.peltafen.onkormanyzatom.data.service

/**
 * Refresh token üzenethez tartozó body tartalma
 */
data class RefreshTokenParams(val deviceId: String, val refreshToken: String)
