/*
 * Holds one publication, which Gson reads under either of two JSON key names per field, and which
 * is parcelled for passing between components. Equality and hashing use only id, while ordering
 * uses created, so the natural order runs from oldest to newest.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Publication(
    val id: Long,
    val title: String,
    @SerializedName(value = "headline_image", alternate = ["imageUrl"]) val image: String?,
    @SerializedName(value = "created", alternate = ["datePublished"]) val created: Long,
    @SerializedName(value = "pdf_file", alternate = ["publicationUrl"]) val pdf: String?
) : Parcelable, Comparable<Publication> {

    override fun equals(other: Any?): Boolean {
        return other is Publication && other.id == this.id
    }

    override fun compareTo(other: Publication): Int {
        // Sorts ascending by created, so two publications with the same timestamp compare as 0
        // even when their ids differ.
        return this.created.compareTo(other.created)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(image)
        out.writeLong(created)
        out.writeString(pdf)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Publication> = Creator()

        /**
         * A fixed instance with id -1; since equals checks only id, any publication with id -1
         * counts as equal to it.
         */
        val MORE = Publication(-1, "", "", 1, "")
    }

    class Creator : Parcelable.Creator<Publication> {
        override fun createFromParcel(parcel: Parcel): Publication {
            // Reads in exactly the order writeToParcel writes: id, title, image, created, pdf.
            return Publication(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Publication?> {
            return arrayOfNulls(size)
        }
    }
}
