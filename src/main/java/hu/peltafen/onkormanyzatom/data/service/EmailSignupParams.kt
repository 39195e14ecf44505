/*
 * Holds email sign-up details as SignupParams and writes them to an Android Parcel so they can
 * pass between components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: three required strings, a flag-prefixed birth date, then three optional strings.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmailSignupParams(
    val email: String,
    val name: String,
    val password: String,
    val birthDate: Long? = null,
    val birthPlace: String? = null,
    val gender: String? = null,
    @SerializedName("phoneNumber") val phoneNUmber: String? = null):SignupParams()
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(password)

        // Presence flag before the optional birth date
        if (birthDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no nullable long, so a 0 flag marks null and a 1 comes before the value;
            // for example, a null birth date writes only the int 0.
            parcel.writeLong(birthDate)
        }

        parcel.writeString(birthPlace)
        parcel.writeString(gender)
        parcel.writeString(phoneNUmber)
    }

    companion object CREATOR : Parcelable.Creator<EmailSignupParams> {
        override fun createFromParcel(parcel: Parcel): EmailSignupParams {
            // Reads follow the write order exactly. The !! holds for the first three strings
            // because they were written from non-null fields. birthDate reads the flag and reads a
            // long only when the flag is nonzero.
            return EmailSignupParams(
                email = parcel.readString()!!,
                name = parcel.readString()!!,
                password = parcel.readString()!!,
                birthDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                birthPlace = parcel.readString(),
                gender = parcel.readString(),
                phoneNUmber = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmailSignupParams?> {
            return arrayOfNulls(size)
        }
    }
}
