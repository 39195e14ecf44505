/*
 * Groups an access token, a refresh token and their expiresIn value.
 */
package hu.peltafen.onkormanyzatom.data.model

data class BearerAuthData(val accessToken: String, val refreshToken: String, val expiresIn: Long)
