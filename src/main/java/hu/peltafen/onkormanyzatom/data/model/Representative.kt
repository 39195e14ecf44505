/*
 * Describes a representative with optional contact details, membership, description, image and
 * district, and flattens it into an Android Parcel. Fields are written and read in one fixed
 * order, so the Parcel constructor must track writeToParcel exactly. The district is nested
 * inline: a presence int comes first, then the district's own fields.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class Representative(
        var id: Long,
        var name: String,
        var email: String?,
        var phone: String?,
        var membership: String?,
        var description: String?,
        var imageUrl: String?,
        var district: RepresentativeDistrict?
) : Parcelable {
    /**
     * name is read with !! because writeToParcel always writes it from a non-null String. The
     * final int decides whether a district follows.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else RepresentativeDistrict.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(membership)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // A lone 0 marks no district. Otherwise a 1 is followed by the district's id and name,
        // which RepresentativeDistrict.CREATOR reads back.
        if (district == null) parcel.writeInt(0)
        else parcel.writeInt(1).run {
            district!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Representative> {
        override fun createFromParcel(parcel: Parcel): Representative {
            return Representative(parcel)
        }

        override fun newArray(size: Int): Array<Representative?> {
            return arrayOfNulls(size)
        }
    }

}
