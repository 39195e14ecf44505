/*
 * Holds an id-keyed record with text fields, a number and an optional qrCode, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel and the nested Creator must stay in
 * step: same fields, same order, same types. The companion's CREATOR field is what the Parcelable
 * framework looks up to rebuild instances.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

open class EducationTrail(
    val id: Long,
    val name: String,
    val description: String,
    val place: String,
    val image: String,
    val number: Int,
    val qrCode: String?
) : Parcelable {

    /**
     * Only id is compared, matching hashCode, so sets and maps treat two records that share an id
     * as one even if the other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is EducationTrail && this.id == other.id) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(name)
        writeString(description)
        writeString(place)
        writeString(image)
        writeInt(number)
        writeString(qrCode)
    }

    class Creator : Parcelable.Creator<EducationTrail> {

        override fun createFromParcel(parcel: Parcel): EducationTrail = with(parcel) {
            // Reads the fields back in the order writeToParcel wrote them; the !! calls throw if
            // one of the four required strings comes back null, while qrCode may stay null.
            EducationTrail(
                readLong(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EducationTrail?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationTrail> = Creator()
    }
}
