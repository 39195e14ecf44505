/*
 * Passes a stream's address and thumbnail address through a Parcel by writing both nullable
 * strings and reading them back in that same order, so the two must stay in step.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class InformationStream(
    val url: String?,
    val thumbnailUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds the static field it uses to rebuild
     * parcels.
     */
    companion object CREATOR : Parcelable.Creator<InformationStream> {
        override fun createFromParcel(parcel: Parcel): InformationStream {
            return InformationStream(parcel)
        }

        override fun newArray(size: Int): Array<InformationStream?> {
            return arrayOfNulls(size)
        }
    }


}
