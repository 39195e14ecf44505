/*
 * Gson-mapped record whose fields come from the snake_case keys user_id and user_type_id; it is
 * marked deprecated with no message.
 */
package hu.peltafen.onkormanyzatom.data.model

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class JoinData(
    val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_type_id") val userTypeId: Int,
)
