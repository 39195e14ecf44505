/*
 * Declares the REST auth calls under api/v2.4: email, Facebook and Google sign-in and sign-up,
 * logout, token refresh, password reset and verification resend. Sign-in and social sign-up decode
 * a LoginResponse, refreshToken decodes new BearerAuthData, and the Void calls report success only
 * through the HTTP status.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthService {

    @POST("api/v2.4/auth/login")
    fun emailSignin(@Body body: EmailSigninParams): Call<LoginResponse>

    @POST("api/v2.4/auth/logout")
    fun logout(): Call<Any>

    @PUT("api/v2.4/auth/token")
    fun refreshToken(@Body body: RefreshTokenParams): Call<BearerAuthData>

    @PUT("api/v2.4/auth/reset-password")
    fun resetPassword(@Body body: EmailParams): Call<Void>

    @POST("api/v2.4/auth/resend-verification-email")
    fun resendEmailVerification(@Body body: EmailParams): Call<Void>

    /**
     * Email sign-up returns no body, unlike the social sign-up calls that decode a LoginResponse.
     */
    @POST("api/v2.4/auth/registration")
    fun emailSignup(@Body body: EmailSignupParams): Call<Void>

    @POST("api/v2.4/auth/social/facebook/signin")
    fun facebookSignin(@Body body: FacebookAuthParams): Call<LoginResponse>

    @POST("api/v2.4/auth/social/facebook/signup")
    fun facebookSignup(@Body body: FacebookAuthParams): Call<LoginResponse>

    @POST("api/v2.4/auth/social/google/signin")
    fun googleSignin(@Body body: GoogleAuthParams): Call<LoginResponse>

    @POST("api/v2.4/auth/social/google/signup")
    fun googleSignup(@Body body: GoogleAuthParams): Call<LoginResponse>
}
