/*
 * Retrofit endpoints under api/v2.4/help-you: one GET reading the HelpYou data and one POST
 * sending a message.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.HelpYou
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HelpYouService {

    @get:GET("api/v2.4/help-you")
    val helpYouData: Call<HelpYou>

    @POST("api/v2.4/help-you/message")
    fun sendMessage(@Body body: HelpYouMessageParam): Call<Any>
}
