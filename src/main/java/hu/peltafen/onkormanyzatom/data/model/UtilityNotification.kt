/*
 * Holds one utility notification and makes it Parcelable so it can be passed between Android
 * components. createFromParcel reads values back purely by position, so its order must match
 * writeToParcel. getDate and getAddresses format the stored values for display.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale

data class UtilityNotification(
    var id: Int,
    var title: String,
    var organizationIconURL: String,
    var interesting: Boolean,
    var description: String,
    var organizationName: String,
    var categoryName: String?,
    var startDate: Long,
    var endDate: Long,
    var locations: ArrayList<String>? = null
): Parcelable {

    /**
     * Treats startDate and endDate as seconds and multiplies by 1000 for SimpleDateFormat; in UTC,
     * a startDate of 86400 renders as 1970.01.02.
     */
    fun getDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyy.MM.dd", Locale.getDefault())
        return  "${simpleDateFormat.format(1000 * startDate)} - ${simpleDateFormat.format(1000 * endDate)}"
    }

    /**
     * Puts each location on its own line, so ["a", "b"] gives "a\nb\n"; a null or empty list gives
     * an empty string.
     */
    fun getAddresses(): String {
        var addresses = ""
        locations?.forEach {
            addresses += "$it\n"
        }
        return addresses
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(organizationIconURL)
        parcel.writeInt(if (interesting) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(organizationName)
        parcel.writeString(categoryName)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeStringList(locations)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UtilityNotification> {
        override fun createFromParcel(parcel: Parcel): UtilityNotification {
            // The !! calls throw if title, icon URL, description or organization name read back
            // null, while categoryName and locations may stay null.
            return UtilityNotification(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UtilityNotification?> {
            return arrayOfNulls(size)
        }
    }
}
