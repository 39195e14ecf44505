/*
 * Holds a link's title, target and image url, all nullable, and copies them to and from an Android
 * Parcel as three strings in a fixed order.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class InformationLink(val title: String?, val link: String?, val imageUrl: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the Parcel constructor: title, then link, then imageUrl.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<InformationLink> {
        override fun createFromParcel(parcel: Parcel): InformationLink {
            return InformationLink(parcel)
        }

        override fun newArray(size: Int): Array<InformationLink?> {
            return arrayOfNulls(size)
        }
    }
}
