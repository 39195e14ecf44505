/*
 * Password change body with old and new passwords and a log-out-all-devices flag.
 */
package hu.peltafen.onkormanyzatom.data.service

data class ChangePasswordParams(
    val oldPassword: String,
    val newPassword: String,
    val logoutAllDevices: Boolean
)
