package hu.peltafen.onkormanyzatom.data.model

import com.google.gson.annotations.SerializedName

/**
 * Municipality configuration: identity, theme hash, map centre and feature modules.
 */
data class MunicipalityData(
    val id: Int,
    val name: String,
    @SerializedName("infolink") val infoLink: String,
    val address: String,
    @SerializedName("problem_map_center_lat") val mapCenterLat: Double,
    @SerializedName("problem_map_center_lng") val mapCenterLng: Double,
    val zoomLevel: Float,
    val hash: String,
    @SerializedName("openstreetmapId") val openStreetMapId: String?,
    val imagesZip: String?,
    val youtubeChannelId: String?,
    val youtubePlaylistId: String?,
    @SerializedName("selfGovernmentTvUrl") val tvUrl: String?,
    val streetsDb: String?,
    val streetsDbVersion: String?,
    val modules: Modules,
    @SerializedName("citycardTypes") val cityCardCategories: List<CityCardCategory>?
)
