/*
 * HelpYouPhone is a parcelable pair of a label and a phone number, written and read as two strings
 * in the same order.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class HelpYouPhone(
		var name: String,
		var phone: String
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(phone)
	}

	companion object {

		@JvmField
		val CREATOR = object: Parcelable.Creator<HelpYouPhone> {

			override fun createFromParcel(parcel: Parcel): HelpYouPhone {
				// Kotlin evaluates arguments left to right, so the first string read becomes name
				// and the second becomes phone. A null string fails the non-null assertion.
				return HelpYouPhone(parcel.readString()!!, parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<HelpYouPhone?> {
				return arrayOfNulls(size)
			}
		}
	}
}
