/*
 * Google sign-in parameters, written to and read from a Parcel by hand, field by field.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.os.Parcel
import android.os.Parcelable

data class GoogleAuthParams(
    val deviceId: String,
    val idToken: String): SignupParams()
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId);
        parcel.writeString(idToken);
    }

    /**
     * createFromParcel reads the strings in the order written, deviceId then idToken; a null
     * string throws NullPointerException at the !! here.
     */
    companion object CREATOR : Parcelable.Creator<GoogleAuthParams> {
        override fun createFromParcel(parcel: Parcel): GoogleAuthParams {
            return GoogleAuthParams(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoogleAuthParams?> {
            return arrayOfNulls(size)
        }
    }

}
