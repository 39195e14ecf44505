/*
 * Notification settings update payload; unlike SignupParams, all three lists are required and
 * non-null.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.NotificationAddress

data class UpdateNotificationSettingsParam(
    val userTypeIds: List<Int>,
    val publicUtilityOrganizationIds: List<Int>,
    val notificationPlaces: List<NotificationAddress>
)
