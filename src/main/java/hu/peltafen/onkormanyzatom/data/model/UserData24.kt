/*
 * Holds the signed-in user's profile. Gson can build it directly, where the birth date arrives as
 * epoch seconds under either the "birthdate" or "birthDate" key. The secondary constructor builds
 * it from a UserResponse instead, turning that response's birth-date string into seconds.
 * getBirthDateAsDate turns those seconds back into a Date. updateNotifications makes a blocking
 * service call and returns a fresh instance from the server, leaving this one unchanged. The
 * companion's string constants feed the StringDef annotations that constrain gender and loginType.
 */
package hu.peltafen.onkormanyzatom.data.model

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.UpdateNotificationSettingsParam
import hu.peltafen.onkormanyzatom.data.service.UserResponse
import hu.peltafen.onkormanyzatom.util.hyphenDateFormat
import retrofit2.HttpException
import java.util.Date
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class UserData24(
    val id: Long,
    val name: String,
    val email: String,
    @SerializedName(value = "birthdate", alternate = ["birthDate"]) val birthDate: Long?, // seconds
    @SerializedName(value = "birthplace") val birthPlace: String?,
    @Gender val gender: String?,
    val termsVersion: Int,
    val phoneNumber: String?,
    @LoginType val loginType: String,
    val userTypes: List<Int>?,
    val notificationPlaces: List<NotificationAddress>?,
    val publicUtilityOrganizationIds: List<Int>?
) {

    /**
     * The terms version and login type do not come from the response and must be supplied by the
     * caller.
     */
    constructor(rsp: UserResponse, termsVersion: Int, loginType: String) : this(
        rsp.id,
        rsp.name,
        rsp.email,
        convertOldBirthDate(rsp.birthDate),
        rsp.birthPlace,
        rsp.gender,
        termsVersion,
        rsp.phoneNumber,
        loginType,
        rsp.userTypes,
        rsp.notificationPlaces,
        rsp.organizations
    )

    fun getBirthDateAsDate(): Date? {
        return birthDate?.let {
            // Date expects milliseconds, so 86400 seconds becomes 86,400,000 ms, one day after the
            // epoch.
            Date(it * 1000)
        }
    }

    /**
     * The match is case-insensitive and partial, so a value like "EMAIL" also counts as email
     * login.
     */
    fun isEmailLogin() = loginType.contains(LOGIN_EMAIL, true)

    /**
     * Sends the notification choices to the server and returns the user it sends back. Blocks the
     * calling thread; throws on a network error or a non-2xx response.
     */
    fun updateNotifications(
        typeIds: List<Int>,
        organizationIds: List<Int>,
        notificationPlaces: List<NotificationAddress>
    ): UserData24 {
        val response = Executor.userService.updateUserNotificationData(
            UpdateNotificationSettingsParam(typeIds, organizationIds, notificationPlaces)
        ).execute()
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response with an empty body fails here with a NullPointerException.
        return response.body()!!
    }

    companion object {
        /**
         * A null or unparseable string yields null rather than an exception. A parsed time of
         * 1,000,500 ms divides down to 1000 seconds, dropping the sub-second part.
         */
        private fun convertOldBirthDate(bd: String?): Long? {
            return bd?.let {
                runCatching { hyphenDateFormat.parse(it) }.getOrNull()
            }?.time?.div(1000)
        }

        const val LOGIN_GOOGLE = "google"
        const val LOGIN_FACEBOOK = "facebook"
        const val LOGIN_EMAIL = "email"

        const val GENDER_MALE = "male"
        const val GENDER_FEMALE = "female"
        const val GENDER_UNDEFINED = "undefined"
    }

    @StringDef(
        GENDER_MALE,
        GENDER_FEMALE,
        GENDER_UNDEFINED
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Gender

    @StringDef(
        LOGIN_GOOGLE,
        LOGIN_FACEBOOK,
        LOGIN_EMAIL
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoginType
}
