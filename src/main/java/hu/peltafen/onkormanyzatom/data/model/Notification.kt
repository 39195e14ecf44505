/*
 * Holds one notification and moves it between Android components as a Parcelable: writeToParcel
 * writes the fields in a fixed order, ending with the nested detail's own fields, and Creator
 * reads them back in that same order. Equality and hashing use only the id.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat

data class Notification(
    val id: Long,
    val title: String,
    val message: String,
    val sent: Long,
    val image: String,
    var viewed: Boolean,
    val detail: NotificationDetail
) : Parcelable {

    /**
     * Multiplies sent by 1000 before formatting, so sent is read as seconds since the epoch (1
     * becomes 1000 ms); formatting uses the default locale and time zone.
     */
    val getSent: String
        get() = SimpleDateFormat("yyyy. MMM dd HH:mm").format(sent.times(1000))

    // These methods are needed to implement the Parcelable interface

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeLong(sent)
        parcel.writeString(image)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (viewed) 1 else 0)
        detail.writeToParcel(parcel, flags)
    }

    /*
    * Two notifications are considered equal
    * if their ids are the same.
    * */
    override fun equals(other: Any?): Boolean {
        return other is Notification && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // Reads in exactly the write order; each !! throws if a null string comes back.
            return Notification(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                NotificationDetail.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }
}
