/*
 * Holds one module entry, two of whose fields can change after creation, and turns its name key
 * into display text. getName(Context) looks up a localized title for known keys and otherwise
 * falls back to the raw name, so a key without a string resource still shows something.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.content.Context

import hu.peltafen.onkormanyzatom.R

/**
 * badge and paymentStatus are var, and as data class properties they take part in equals and
 * hashCode; changing them on an instance kept in a hash-based set or map leaves it filed under a
 * stale hash.
 */
data class Module(
    val id: Int,
    val name: String,
    val position: Int,
    val thumbnail: String?,
    var badge: Boolean,
    var paymentStatus: String?
) {
    fun getName(context: Context): String {
        // The key is matched exactly and case-sensitively. For example, "gallery" gives the
        // galleries title and "smartMap" gives the smart map title, while "weather" or "Gallery"
        // fall through to else and are returned unchanged.
        return when (name) {
            "documents" -> context.getString(R.string.documents_title)
            "gallery" -> context.getString(R.string.galleries_title)
            "articles" -> context.getString(R.string.articles_title)
            "events" -> context.getString(R.string.events_title)
            "smartMap" -> context.getString(R.string.smart_map_title)
            "problems" -> context.getString(R.string.problems_title)
            "questionnaires" -> context.getString(R.string.questionnaires_title)
            "informations" -> context.getString(R.string.informations_title)
            "youTube" -> context.getString(R.string.youtube_title)
            "notifications" -> context.getString(R.string.notifications_title)
            "streamTv" -> context.getString(R.string.municipality_tv_title)
            "publications" -> context.getString(R.string.publications_title)
            "cityCard" -> context.getString(R.string.city_card_title)
            "infolink" -> context.getString(R.string.infolink_title)
            "settings" -> context.getString(R.string.settings_title)
            "educationalTrail" -> context.getString(R.string.education_trail_title)
            "cityAdventurer" -> context.getString(R.string.city_adventurer_title)
            "peltafen" -> context.getString(R.string.peltafen_title)
            "helpYou" -> context.getString(R.string.help_you_title)
            "radio" -> context.getString(R.string.radio_title)
            "tetris" -> context.getString(R.string.tetris_title)
            "representatives" -> context.getString(R.string.representative_map_title)
            "partnerreg" -> context.getString(R.string.partner_registration_title)
            "imprint" -> context.getString(R.string.imprint_title)
            "lunchPayment" -> context.getString(R.string.lunch_deposit_title)
            "trafficInformations" -> context.getString(R.string.traffic_info_title)
            "publicUtility" -> context.getString(R.string.public_utilities_title)
            "publicUtilityNotifications" -> context.getString(R.string.utility_notifications_title)
            else -> name
        }
    }
}
