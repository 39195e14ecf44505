/*
 * A parcelable city card that also serves as a map cluster item, placed at its lat and lng, with
 * the serialized title as its marker title.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are parcelled; distance is ignored, so a card read back from a
 * Parcel has distance 0.0.
 */
@Parcelize
data class CityCard(
    val id: Long,
    val categoryId: Long,
    val categoryName: String,
    val acceptEcard: Boolean?,
    val lat: Double,
    val lng: Double,
    val cardOwnerName: String?,
    val mainTitle: String?,
    val secondaryTitle: String?,
    @SerializedName("title") private val cardTitle: String?,
    val address: String?,
    val cityQuarter: String?,
    val description: String?,
    val email: String?,
    val phoneNumber: String?,
    val webPage: String?,
    val openHoursHtml: String?,
    val image: String?,
    val thumbnail: String?,
    val discount: String?,
    val discountUsed: Boolean?,
    var userContributed: Boolean?
) : ClusterItem, Parcelable {

    // Distance from the user in km, set by the client
    @IgnoredOnParcel
    var distance: Double = 0.0

    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getTitle(): String? = cardTitle

    /**
     * No marker snippet or z-index is supplied.
     */
    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null

    // Cards are equal when their ids match
    override fun equals(other: Any?): Boolean = other is CityCard && id == other.id

    /**
     * Hashes only the id to match equals, so two cards with id 5 but different titles count as one
     * entry in a HashSet.
     */
    override fun hashCode(): Int = id.hashCode()
}
