/*
 * Holds an OAuth registration as an email, a provider code and a provider id, and makes it
 * Parcelable. The constructor is private, so instances come only from the facebook and google
 * factories or from the Creator. writeToParcel and the Creator must use the same field order.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.os.Parcel
import android.os.Parcelable

@Deprecated("")
data class OauthRegistration private constructor(
        val email: String,
        @OauthProvider val oauthProvider: String,
        val oauthId: String) : RegistrationType(), Parcelable {

    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class OauthProvider

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes email, then provider, then id. createFromParcel reads them back in exactly this
     * order, so reordering either side would swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(oauthProvider)
        out.writeString(oauthId)
    }

    class Creator : Parcelable.Creator<OauthRegistration> {
        /**
         * Each !! throws if it reads a null string. The non-null properties mean writeToParcel
         * never writes one.
         */
        override fun createFromParcel(parcel: Parcel): OauthRegistration {
            return OauthRegistration(
                    email = parcel.readString()!!,
                    oauthProvider = parcel.readString()!!,
                    oauthId = parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<OauthRegistration?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        const val PROVIDER_FACEBOOK = "fb"

        const val PROVIDER_GOOGLE = "google"

        @JvmField val CREATOR: Parcelable.Creator<OauthRegistration> = Creator()

        /**
         * The token argument is stored as oauthId.
         */
        fun facebook(email: String, token: String): OauthRegistration {
            return OauthRegistration(email, PROVIDER_FACEBOOK, token)
        }

        fun google(email: String, token: String): OauthRegistration {
            return OauthRegistration(email, PROVIDER_GOOGLE, token)
        }
    }
}
