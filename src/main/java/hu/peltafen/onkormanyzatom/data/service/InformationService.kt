/*
 * One Retrofit GET that returns the information entries as a list.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Information
import retrofit2.Call
import retrofit2.http.GET

interface InformationService {

    @GET("api/v2.4/information")
    fun getInformation(): Call<List<Information>>
}
