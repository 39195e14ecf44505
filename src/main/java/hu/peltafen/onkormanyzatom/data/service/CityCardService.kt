/*
 * Retrofit turns these five POST declarations into calls for reading, subscribing, redeeming and
 * contributing to city cards. Each call sends its argument as the request body through the
 * configured converter and returns a Call that the caller must execute or enqueue. The paths are
 * relative, so they resolve against the Retrofit base URL.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.RedeemCardData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CityCardService {
    @POST("api/v2.4/city-card-data")
    fun getCardDataByQr(@Body cardRedemption: CardRedemption) : Call<CityCard>

    @POST("api/v2.4/city-card/get-data-by-qr")
    fun getDataByQr(@Body cardRedemption: CardRedemption) : Call<RedeemCardData>

    /**
     * Call<Void> discards any response body, so success is read only from the status code.
     */
    @POST("api/v2.4/city-card/subscription")
    fun cardSubscription(@Body cardSubscription: CardSubscription) : Call<Void>

    @POST("api/v2.4/city-card/redemption")
    fun cardRedemption(@Body cardRedemption: CardRedemption) : Call<CardRedemptionResponse>

    @POST("api/v2.4/city-card/contribution")
    fun cardContribution(@Body cardContribution: CardContribution) : Call<Void>
}
