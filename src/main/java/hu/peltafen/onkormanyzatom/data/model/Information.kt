/*
 * Models one node of a tree, with an id, a title, an optional url, optional detail and optional
 * child nodes of the same type. Gson accepts either name or title and either children or
 * subInfoItems as JSON keys. Parceling is recursive: writeToParcel writes the fixed fields, then a
 * presence flag for each optional part, and each child writes itself in turn; the Parcel
 * constructor reads in the same order. Equality and hashing use only the id.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Information(override val id: Long,
                       @SerializedName(value = "name", alternate = ["title"]) override val title: String,
                       override val url: String?, val detail: InformationDetail?,
                       @SerializedName(value = "children", alternate = ["subInfoItems"]) val subInfoItems: MutableList<Information>?) : InformationData, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        {
            // A flag of 0 means detail was null; otherwise InformationDetail reads its own fields
            // next.
            val detail = parcel.readInt()
            if (detail == 0) {
                null
            } else {
                InformationDetail(parcel)
            }
        }.invoke(),
        {
            // This first int is only the presence flag and the count follows it, so a written 1
            // then 0 comes back as an empty list, not null.
            val size = parcel.readInt()
            if (size == 0) {
                null
            } else {
                mutableListOf<Information>().apply {
                    repeat(parcel.readInt()) {
                        add(Information(parcel))
                    }
                }
            }
        }.invoke()
    )

    /**
     * Two nodes with the same id are equal even when their titles or children differ, which also
     * decides matches in sets and map keys.
     */
    override fun equals(other: Any?): Boolean =
        other is Information && id == other.id

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(url)
        detail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        subInfoItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { subInfoItem ->
                subInfoItem.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Information> {
        override fun createFromParcel(parcel: Parcel): Information {
            return Information(parcel)
        }

        override fun newArray(size: Int): Array<Information?> {
            return arrayOfNulls(size)
        }
    }
}
