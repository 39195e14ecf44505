/*
 * Holds a district's id and name and writes them to an Android Parcel as a long, then a string,
 * the order in which the Parcel constructor reads them back. Representative embeds this layout
 * inline in its own parcel, so changing it changes both.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class RepresentativeDistrict(
        var id: Long,
        var name: String

) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepresentativeDistrict> {
        override fun createFromParcel(parcel: Parcel): RepresentativeDistrict {
            return RepresentativeDistrict(parcel)
        }

        override fun newArray(size: Int): Array<RepresentativeDistrict?> {
            return arrayOfNulls(size)
        }
    }

}
