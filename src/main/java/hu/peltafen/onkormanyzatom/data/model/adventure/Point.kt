/*
 * Parcelable adventure point that also acts as a Maps clustering item, with its coordinates as the
 * position and its name as the title. Its mutable completed flag is what Adventure.started reads.
 */
package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import kotlinx.parcelize.Parcelize

@Parcelize
open class Point(
    val id: Long,
    val name: String,
    val sequence: Int,
    var completed: Boolean = false,
    val latitude: Double,
    val longitude: Double,
    val lead: String?,
    val headlineImage: String?,
    val description: String?,
    val images: List<String>?,
    val qrCode: String? = null,
    val tasks: Tasks?,
    val quiz: List<Question>?
) : ClusterItem, Parcelable {

    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    /**
     * False for both a null and an empty qrCode.
     */
    val hasQrCode: Boolean
        get() = !qrCode.isNullOrEmpty()

    /**
     * A location check is required exactly when the point has a QR code.
     */
    val checkLocation: Boolean
        get() = hasQrCode

    override fun getPosition(): LatLng = this.latLng

    override fun getTitle(): String = this.name

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null

    /**
     * Identity is by id only, so changing completed does not break set or map lookups.
     */
    override fun equals(other: Any?): Boolean {
        return other is Point && this.id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
