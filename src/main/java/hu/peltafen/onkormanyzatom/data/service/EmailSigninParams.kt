/*
 * Request body carrying a device identifier and email credentials for sign-in.
 */
package hu.peltafen.onkormanyzatom.data.service

data class EmailSigninParams(
    val deviceId: String,
    val email: String,
    val password: String)
