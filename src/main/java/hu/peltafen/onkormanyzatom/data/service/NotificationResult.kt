/*
 * Holds notification settings as read from JSON by Gson. Every field is nullable, so callers must
 * handle a key that is missing from the response.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.annotations.SerializedName
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress

data class NotificationResult(val news: Boolean?,
                              val questionnaires: Boolean?,
                              val publicUtilities: Boolean?,
                              val problems: Boolean?,
                              val trafficInfo: Boolean?,
                              val events: Boolean?,
                              @SerializedName("PublicUtilityAnnouncementNotificationPlaces")
                              val notificationPlaces: List<NotificationAddress>?,
                              @SerializedName("PublicUtilityAnnouncementNotificationOrganizations")
                              val notificationOrganizations: List<Int>?)
