/*
 * Deprecated request body pairing an email with an access token, with user_type_id fixed at 1 by
 * the init block.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class FacebookLoginParams(
    val email: String,
    val accessToken: String)
{
    @SerializedName("user_type_id")
    val userTypeId: Int

    init {
        userTypeId = 1
    }

    constructor(oaut: OauthRegistration): this(oaut.email, oaut.oauthId)
}
