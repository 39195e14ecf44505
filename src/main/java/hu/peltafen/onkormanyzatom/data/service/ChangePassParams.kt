/*
 * Request body with the current and new password for a change.
 */
package hu.peltafen.onkormanyzatom.data.service

data class ChangePassParams(val password: String, val newPassword: String)
