/*
 * Deprecated registration request with name, email, password and optional profile fields, sent as
 * JSON and passed between Android components as a Parcel. Gender defaults to "UNDEFINED" and the
 * user type id to 1. CREATOR gives Android the factory it needs to rebuild instances from a
 * Parcel.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Deprecated("")
data class RegistrationParams(
    val name: String,
    val email: String,
    val password: String,
    val birthdate: String? = null,
    val gender: String = "UNDEFINED",
    @SerializedName("user_type_id") val userTypeId: Int = 1
) : RegistrationType(), Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly. Only birthdate may come back null; the
     * other strings go through !! and throw if null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(birthdate)
        parcel.writeString(gender)
        parcel.writeInt(userTypeId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationParams> {
        override fun createFromParcel(parcel: Parcel): RegistrationParams {
            return RegistrationParams(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationParams?> {
            return arrayOfNulls(size)
        }
    }
}
