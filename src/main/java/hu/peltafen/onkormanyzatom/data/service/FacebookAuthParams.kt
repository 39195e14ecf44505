/*
 * Carries a device id and a Facebook access token as SignupParams, written to a Parcel as two
 * strings in a fixed order.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.os.Parcel
import android.os.Parcelable

data class FacebookAuthParams(
    val deviceId: String,
    val accessToken: String): SignupParams()
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId);
        parcel.writeString(accessToken);
    }

    companion object CREATOR : Parcelable.Creator<FacebookAuthParams> {
        override fun createFromParcel(parcel: Parcel): FacebookAuthParams {
            // Reads in the same order writeToParcel wrote them, device id first and then the
            // access token.
            return FacebookAuthParams(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FacebookAuthParams?> {
            return arrayOfNulls(size)
        }
    }

}
