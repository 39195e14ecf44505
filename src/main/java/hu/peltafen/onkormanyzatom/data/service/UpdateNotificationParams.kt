/*
 * Request body marking a notification as viewed or not viewed.
 */
package hu.peltafen.onkormanyzatom.data.service

data class UpdateNotificationParams(
    val viewed: Boolean
)
