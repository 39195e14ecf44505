/*
 * Server reply to a registration: a success flag wrapping the RegisterData record.
 */
package hu.peltafen.onkormanyzatom.data.service

data class RegisterResult(
    val success: Boolean,
    val data: RegisterData
)
