/*
 * Carries one page of Image items plus a flag saying whether more items exist, and converts both
 * to and from an Android Parcel. The writer emits the item count, then each Image's own parcel
 * form, then the flag as an int, and createFromParcel must read them back in exactly that order.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class Images(val images: List<Image>, val hasMoreItems: Boolean) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            val images: MutableList<Image> = mutableListOf()
            val imageSize = parcel.readInt()
            for (i in 0 until imageSize) {
                images.add(
                    Image.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
            return Images(images, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(images.size)
        images.forEach { image ->
            image.writeToParcel(parcel, flags)
        }
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (hasMoreItems) 1 else 0)
    }
}
