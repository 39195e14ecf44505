/*
 * Represents a city card category with an id, a name and two image strings. When Gson parses JSON,
 * it fills image from either the "filterImage" or the "image" key, and imagePin from "image_pin".
 * Equality and hashing use only id. Two pseudo-categories with negative ids, for "show all" and
 * "favorites", can therefore sit beside real categories in sets and comparisons.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CityCardCategory(
    val id: Long, val name: String,
    @SerializedName(value = "filterImage", alternate = arrayOf("image")) val image: String?,
    @SerializedName(value = "image_pin") val imagePin: String?
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which the Parcelable mechanism needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CityCardCategory> = Creator()

        // Pseudo-categories with negative ids
        val TYPE_ALL: CityCardCategory by lazy {
            // lazy builds the object on first access and returns that same instance afterwards.
            CityCardCategory(-1, "Show all!", "", "")
        }
        val TYPE_FAVORITE: CityCardCategory by lazy{
            CityCardCategory(-2, "Favorites", "", "")
        }
    }

    class Creator : Parcelable.Creator<CityCardCategory> {
        override fun createFromParcel(parcel: Parcel): CityCardCategory {
            return CityCardCategory(parcel)
        }

        override fun newArray(size: Int): Array<CityCardCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A null name fails at the `!!`.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(imagePin)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Categories with the same id are equal even if their name or images differ.
        return (other is CityCardCategory) && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
