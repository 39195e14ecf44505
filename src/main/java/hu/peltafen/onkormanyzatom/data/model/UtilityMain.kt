/*
 * Describes a utility entry and its optional list of pages, and lets Android pass it through a
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order: id, title, iconURL, then a presence flag for pages. When the flag is set, a count
 * follows, then each UtilitySites written by its own writeToParcel. Changing the order or type of
 * any write without changing the matching read corrupts every field after it.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class UtilityMain(
    var id: Int,
    var title: String,
    var iconURL: String,
    var pages: ArrayList<UtilitySites>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(title)
            writeString(iconURL)
            // Writes 1 then the size when pages exist, or only 0 when it is null, so the reader
            // can restore null apart from an empty list.
            pages?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { sites ->
                    sites.writeToParcel(parcel, flags)
                }
            } ?: writeInt( 0)
        }
    }

    class Creator : Parcelable.Creator<UtilityMain> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            UtilityMain(
                readInt(),
                readString()!!,
                readString()!!,
                if (readInt() == 0) { null } else {
                    val size = readInt()
                    ArrayList<UtilitySites>(size).also {
                        // Reads exactly the count written earlier, delegating each entry to the
                        // UtilitySites creator.
                        repeat(size) { _ ->
                            it.add(UtilitySites.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UtilityMain?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UtilityMain> = Creator()
    }
}
