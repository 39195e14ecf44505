/*
 * HelpYou is a parcelable contact record with an email, a name, HTML content and two optional
 * lists of phones and links. writeToParcel and CREATOR must handle the fields in the same order.
 * Each list goes on the parcel as a presence flag, then a count, then its items.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class HelpYou(
		var email: String,
		var name: String,
		var htmlContent: String,
		var otherPhones: ArrayList<HelpYouPhone>?,
		var links: ArrayList<HelpYouURL>?
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(email)
		parcel.writeString(name)
		parcel.writeString(htmlContent)
		// For a list of two phones this writes 1, then 2, then two phone records; a null list
		// writes only 0, so the reader can tell null apart from an empty list.
		otherPhones?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { phone ->
				phone.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)
		links?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { link ->
				link.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)
	}

	companion object {

		@JvmField
		val CREATOR = object: Parcelable.Creator<HelpYou> {
			override fun createFromParcel(parcel: Parcel): HelpYou {
				val email = parcel.readString()
				val name = parcel.readString()
				val htmlContent = parcel.readString()
				// A nonzero flag means a count and that many items follow. This must mirror the
				// write order exactly, or every later field is read from the wrong offset.
				val otherPhones = if (parcel.readInt() != 0) {
					val count = parcel.readInt()
					ArrayList<HelpYouPhone>(count).apply {
						repeat(count) {
							add(HelpYouPhone.CREATOR.createFromParcel(parcel))
						}
					}
				} else null
				val links = if (parcel.readInt() != 0) {
					val count = parcel.readInt()
					ArrayList<HelpYouURL>(count).apply {
						repeat(count) {
							add(HelpYouURL.CREATOR.createFromParcel(parcel))
						}
					}
				} else null
				return HelpYou(email!!, name!!, htmlContent!!, otherPhones, links)
			}

			override fun newArray(size: Int): Array<HelpYou?> {
				return arrayOfNulls(size)
			}
		}
	}
}
