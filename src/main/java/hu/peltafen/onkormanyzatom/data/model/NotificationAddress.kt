package hu.peltafen.onkormanyzatom.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the address data contained within a notification.
 *
 * @property id Unique identifier for this address object.
 * @property userId User identifier associated with this address.
 * @property streetId Identifier of the street.
 * @property streetName Name of the street.
 * @property houseNumber House number of the address.
 */
data class NotificationAddress(
    var id: String = "",
    @SerializedName(value = "userId", alternate = ["user_id", "userid"])
    var userId: String = "",
    @SerializedName(value = "streetId", alternate = ["street_id", "streetid"])
    var streetId: String = "",
    @SerializedName(value = "streetName", alternate = ["street_name", "streetname"])
    var streetName: String = "",
    @SerializedName(value = "houseNumber", alternate = ["house_number", "housenumber"])
    var houseNumber: String = "",
)
