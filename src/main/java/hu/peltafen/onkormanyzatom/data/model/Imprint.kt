/*
 * Holds an entry with a numeric id, a required title and optional headline, article, image,
 * gallery and category name, and copies it to and from an Android Parcel. The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them, so reordering either side
 * alone would put values into the wrong fields.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class Imprint(
    val id: Long,
    val title: String,
    val headline: String?,
    var article: String?,
    val image: String?,
    val gallery: List<String>?,
    val categoryName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(headline)
        parcel.writeString(article)
        parcel.writeString(image)
        // The Parcel list encoding keeps null apart from empty, so a null gallery is restored as
        // null.
        parcel.writeStringList(gallery)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Imprint> {
        override fun createFromParcel(parcel: Parcel): Imprint {
            return Imprint(parcel)
        }

        override fun newArray(size: Int): Array<Imprint?> {
            return arrayOfNulls(size)
        }
    }
}
