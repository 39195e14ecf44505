/*
 * Declares the Retrofit calls for the signed-in user's own record under api/v2.4/users/me: reading
 * it, replacing it, changing the password and deleting the account.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.UserData24
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT

interface UserService {

    @GET("api/v2.4/users/me")
    fun getUserData(): Call<UserData24>

    @PUT("api/v2.4/users/me")
    fun updateUserData(@Body body: UpdateUserDataParams): Call<UserData24>

    /**
     * Uses the same PUT endpoint as updateUserData but sends only the notification settings body,
     * and the reply is decoded as UserData24 in both cases.
     */
    @PUT("api/v2.4/users/me")
    fun updateUserNotificationData(@Body body: UpdateNotificationSettingsParam): Call<UserData24>

    @PATCH("api/v2.4/users/me/change-password")
    fun changePassword(@Body body: ChangePasswordParams): Call<Any>

    @DELETE("api/v2.4/users/me")
    fun deleteUser(): Call<Any>

}
