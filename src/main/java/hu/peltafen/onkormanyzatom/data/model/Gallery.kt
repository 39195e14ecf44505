/*
 * Gallery is a parcelable data model made of a numeric id and a display name, and its companion
 * holds a shared ALL instance with id -1.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class Gallery(val id: Int, val name: String): Parcelable {

    /**
     * This compares references, so only the ALL object itself answers true; a copy rebuilt from a
     * Parcel is equal by data-class equality but gives false here.
     */
    val isAll: Boolean get() = this === ALL

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object {
        val ALL = Gallery(-1, "Összes")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Gallery> {
            override fun createFromParcel(parcel: Parcel): Gallery {
                return Gallery(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Gallery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
