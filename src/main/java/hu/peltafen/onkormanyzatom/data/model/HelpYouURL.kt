/*
 * HelpYouURL is a parcelable link entry made of a name, an image URL and a target URL, written and
 * read in that order.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class HelpYouURL(
		var name: String,
		var imageUrl: String,
		var url: String
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(imageUrl)
		parcel.writeString(url)
	}

	companion object {

		@JvmField
		val CREATOR = object: Parcelable.Creator<HelpYouURL> {

			override fun createFromParcel(parcel: Parcel): HelpYouURL {
				// The three reads run left to right, matching the write order. A null string
				// throws at the non-null assertion.
				return HelpYouURL(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<HelpYouURL?> {
				return arrayOfNulls(size)
			}
		}
	}
}
