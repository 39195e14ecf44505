/*
 * Holds the full content behind an information entry, keyed by a required id: headline image,
 * title, publish time, headline, article, gallery, links, stream and video url, all optional.
 * writeToParcel writes the fields in a fixed order and puts a 1 or 0 presence flag before each
 * nullable part that is not a string or string list (publish time, links, stream). The Parcel
 * constructor reads the same sequence, so both sides must change together. Equality and hashing
 * use only the id.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class InformationDetail(
    val id: Long, val headlineImageUrl: String?, val title: String?, val datePublished: Long?,
    val headline: String?, val article: String?, val gallery: List<String?>?,
    val links: MutableList<InformationLink>?, val stream: InformationStream?, val youtubeUrl: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        {
            // A flag of 0 restores a null timestamp; any other value means a long follows.
            val datePublished = parcel.readInt()
            if (datePublished == 0) {
                null
            } else {
                parcel.readLong()
            }
        }.invoke(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        {
            // The first int is the presence flag and the second is the element count, so a written
            // 1 then 0 restores an empty list rather than null.
            val linksSize = parcel.readInt()
            if (linksSize == 0) {
                null
            } else {
                mutableListOf<InformationLink>().apply {
                    repeat(parcel.readInt()) {
                        add(
                            InformationLink(
                                parcel
                            )
                        )
                    }
                }
            }
        }.invoke(),
        {
            val stream = parcel.readInt()
            if (stream == 0) {
                null
            } else {
                // The stream is read through the creator of InformationStream, matching the call
                // to its writeToParcel on the writing side.
                InformationStream.CREATOR.createFromParcel(
                    parcel
                )
            }
        }.invoke(),
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean =
        other is InformationDetail && id == other.id

    override fun hashCode(): Int = id.hashCode()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(headlineImageUrl)
        parcel.writeString(title)
        datePublished?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(headline)
        parcel.writeString(article)
        // Gallery has no separate flag, because the Parcel list encoding itself keeps null apart
        // from empty.
        parcel.writeStringList(gallery)
        links?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { link ->
                link.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        stream?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(youtubeUrl)
    }

    companion object CREATOR : Parcelable.Creator<InformationDetail> {
        override fun createFromParcel(parcel: Parcel): InformationDetail {
            return InformationDetail(parcel)
        }

        override fun newArray(size: Int): Array<InformationDetail?> {
            return arrayOfNulls(size)
        }
    }
}
