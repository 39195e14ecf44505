/*
 * Holds weather values deserialized by Gson; temperature accepts either a "temp" or a
 * "temperature" key.
 */
package hu.peltafen.onkormanyzatom.data.model

import com.google.gson.annotations.SerializedName

data class Weather(
    val description: String,
    val icon: String,
    @SerializedName(value = "temp", alternate = ["temperature"]) val temperature: Int,
    val feelsLike: Int,
    val windSpeed: Float,
    val humidity: Int
) {

    fun getDisplayDesciption(): String {
        return description.capitalize()
    }

}
