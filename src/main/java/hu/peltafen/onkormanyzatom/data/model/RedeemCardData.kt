/*
 * Carries a named card with an image address, optional discount details, a contribution flag and a
 * user id, and flattens it into an Android Parcel. writeToParcel and the Parcel constructor share
 * one field order. Nullable numbers travel as a presence flag followed by the value.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class RedeemCardData(
    val name: String,
    val imageUrl: String,
    var discount: String?,
    var discountCount: Int?,
    var userContributed: Boolean?,
    var userId: String?
) : Parcelable {

    /**
     * Mirrors writeToParcel field by field. A zero flag gives null, and any other flag means the
     * next int holds the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(discount)
        if (discountCount == null) parcel.writeInt(0)
        else parcel.writeInt(1).run { parcel.writeInt(discountCount as Int) }
        // userContributed = false writes 1 then 0, which reads back as false rather than null.
        if (userContributed == null) parcel.writeInt(0)
        else parcel.writeInt(1).run { parcel.writeInt(if(userContributed as Boolean) 1 else 0) }
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RedeemCardData> {
        override fun createFromParcel(parcel: Parcel): RedeemCardData {
            return RedeemCardData(parcel)
        }

        override fun newArray(size: Int): Array<RedeemCardData?> {
            return arrayOfNulls(size)
        }
    }

}
