/*
 * Parcelable data model of an adventure, holding its metadata, images, GPX data, offline package
 * details and ordered points, with identity taken from id alone.
 */
package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Adventure(
    val id: Long,
    val name: String,
    val modified: Long,
    val lead: String?,
    val description: String?,
    // Serialized as `listImage`, also read from `thumbnail`.
    @SerializedName(value = "listImage", alternate = ["thumbnail"]) val thumbnail: String?,
    var headlineImage: String?,
    val images: List<String>?,
    val completed: Boolean = false,
    var points: List<Point>,
    val gpx: String,
    val offlineZipUrl: String?,
    val offlineZipSize: Long?,
    val offlineZipHash: String?,
    var downloaded: Boolean = false
) : Parcelable {

    /**
     * True once any point is completed; an empty points list gives false.
     */
    val started: Boolean
        get() = points.any { it.completed }

    /**
     * Equality uses only id, so copies differing in points or downloaded still match.
     */
    override fun equals(other: Any?): Boolean = other is Adventure && id == other.id

    override fun hashCode(): Int = id.hashCode()
}
