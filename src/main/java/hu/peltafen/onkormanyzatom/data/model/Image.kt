/*
 * Image is a parcelable picture model with its size, URLs, timestamp and optional colour and
 * rights holder. Identity rests only on id. It also derives an aspect ratio and a background
 * colour integer from its fields.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class Image(
        val id: Long,
        val width: Int,
        val height: Int,
        val url: String,
        val thumbnail: String,
        val date: Long,
        private val dominantColor: String?,
        val rightsHolder: String?
): Parcelable {

    /**
     * Float division, so 1920 by 1080 gives about 1.78; a height of 0 yields Infinity, or NaN when
     * width is also 0.
     */
    val aspectRatio: Float
        get() = width.toFloat() / height

    val aspectRatioText: String
        get() = "$width:$height"

    /**
     * Two images with the same id are equal even if every other field differs, and hashCode
     * matches this rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Image) return false

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    val parseBgColor: Int
        get() {
            // Null, empty or four-character values skip parsing and use the grey default.
            if (dominantColor.isNullOrEmpty() || dominantColor.length == 4) return Color.parseColor(getDefaultColor())

            // Any parse failure, such as a malformed string, is caught and falls back to the
            // default colour rather than throwing.
            return kotlin.runCatching {
                Color.parseColor(dominantColor)
            }.getOrNull() ?: Color.parseColor(getDefaultColor())
        }

    private fun getDefaultColor() = "#D6D6D6"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(url)
        parcel.writeString(thumbnail)
        parcel.writeLong(date)
        parcel.writeString(dominantColor)
        parcel.writeString(rightsHolder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            // The arguments are read in the exact write order; the two nullable strings are passed
            // through without assertion.
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
