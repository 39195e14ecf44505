/*
 * Maps a JSON registration user type with Gson, accepting either a default or a default_type key
 * for the flag.
 */
package hu.peltafen.onkormanyzatom.data.model

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class RegistrationUserType(
    val id: Int,
    val name: String,
    @SerializedName(value = "default", alternate = ["default_type"])
    val default: Boolean = false,
    @SerializedName("_joinData")
    val joinData: JoinData
)
