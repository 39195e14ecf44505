/*
 * Request body carrying a single push token string.
 */
package hu.peltafen.onkormanyzatom.data.service

data class PushTokenParams(val pushToken: String)
