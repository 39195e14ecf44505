package hu.peltafen.onkormanyzatom.data.model

import com.google.gson.annotations.SerializedName

/**
 * Flags telling which feature modules are enabled for a municipality.
 */
data class Modules(
    val articles: Boolean,
    val events: Boolean,
    val pois: Boolean,
    val questionnaires: Boolean,
    val problems: Boolean,
    @SerializedName("citycards") val cityCards: Boolean,
    val publications: Boolean,
    val infoPage: Boolean,
    val youtubeChannel: Boolean,
    val notifications: Boolean,
    val ecard: Boolean,
    val publicUtility: Boolean,
    @SerializedName("citycard") val cityCard: Boolean,
    val trafficInformation: Boolean,
    @SerializedName("unsolvedproblems_view") val unsolvedProblemsView: Boolean,
    @SerializedName("selfGovernmentTv") val municipalityTv: Boolean,
    val cityAdventurer: Boolean
)
