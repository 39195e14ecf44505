/*
 * Holds a user's account record as Gson decodes it from a JSON reply: profile details, e-card
 * fields, the chosen notification places and organizations, and one switch per notification topic.
 * Each @SerializedName ties a property to its JSON key. Properties without one, such as id, token,
 * email and phoneNumber, are matched by their own names.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.annotations.SerializedName
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress

/**
 * For organizations, Gson accepts either the key
 * PublicUtilityAnnouncementNotificationOrganizations or publicUtilityOrganizationIds, and if a
 * reply carries both, the one that comes later in the JSON is kept. The self_government_id key
 * fills sgid. Nullable types mark fields the record may lack, while email and the first five
 * notification flags are typed as always present.
 */
data class UserResponse(
    val id: Long,
    @SerializedName("facebook_id") val facebookId: String?,
    val token: String,
    @SerializedName("push_token") val pushToken: String?,
    @SerializedName("facebook_token") val facebookToken: String?,
    val email: String,
    val name: String,
    @SerializedName("birthdate") val birthDate: String?,
    @SerializedName("birthplace") val birthPlace: String?,
    val gender: String?,
    val city: String?,
    val street: String?,
    @SerializedName("profile_image") val profileImage: String?,
    @SerializedName("facebook_avatar") val facebookAvatar: String?,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("group_id") val groupId: String?,
    @SerializedName("self_government_id") val sgid: Long,
    @SerializedName("ecard_qr_code") val ecardQrCode: String?,
    @SerializedName("ecard_family_num") val ecardFamilyNum: String?,
    @SerializedName("ecard_personalid") val ecardPersonalId: String?,
    @SerializedName("ecard_expire_date") val ecardExpireDate: String?,
    @SerializedName("ecard_address") val ecardAddress: String?,
    @SerializedName("ecard_status") val ecardStatus: Int?,
    @SerializedName("user_types") val userTypes: List<Int>?,
    @SerializedName("public_utility_announcement_notification_places") val notificationPlaces: List<NotificationAddress>?,
    @SerializedName(value = "PublicUtilityAnnouncementNotificationOrganizations", alternate = ["publicUtilityOrganizationIds"]) val organizations: List<Int>?,
    @SerializedName("email_message") val emailNotification: Boolean,
    @SerializedName("news_message") val newsNotification: Boolean,
    @SerializedName("questionnaires_message") val questionnaireNotification: Boolean,
    @SerializedName("problems_message") val problemsNotification: Boolean,
    @SerializedName("events_message") val eventsNotification: Boolean,
    @SerializedName("traffic_info_message") val trafficInfoNotification: Boolean?,
    @SerializedName("public_utilities_message") val publicUtilityNotification: Boolean?,
    @SerializedName("problemsolver") val problemSolver: Boolean,
    val phoneNumber: String?
)
