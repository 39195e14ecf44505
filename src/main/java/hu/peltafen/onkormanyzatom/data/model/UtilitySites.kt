/*
 * Describes a site link with a title, an icon URL and a target URL, made Parcelable so it can
 * travel in Bundles or Intents.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class UtilitySites(
    var id: Int,
    var title: String,
    var iconURL: String,
    var url: String
): Parcelable {

    /**
     * Writes the fields in constructor order, which createFromParcel relies on when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(iconURL)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UtilitySites> {
        /**
         * Each String is asserted non-null with !!, so a null read throws.
         */
        override fun createFromParcel(parcel: Parcel): UtilitySites {
            return UtilitySites(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UtilitySites?> {
            return arrayOfNulls(size)
        }
    }
}
