/*
 * Represents a reported problem that Gson builds from JSON, with alternate keys accepted for
 * several fields, and that is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nullable Long and Int
 * fields and the status list are each preceded by a 0/1 presence int. Identity depends on id
 * alone. Computed properties derive connect eligibility, the latest status text, the map position
 * and a localized date string.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Because equals and hashCode are overridden below, two instances with the same id count as equal
 * even when their other fields differ.
 */
data class Problem(
    @SerializedName(value = "problemId", alternate = ["id"]) val id: Long,
    val userId: Long?,
    val userName: String?,
    val sendDate: Date?,
    val dateSent: Long,
    val title: String?,
    val description: String,
    val currentStatusState: String?,
    val type: String?,
    val solved: Boolean,
    val city: String?,
    val street: String?,
    val image: String?,
    val images: ArrayList<String>?,
    val thumbnail: String?,
    val categoryId: Int?,
    @AssociationType var sendType: Int,
    @SerializedName(value = "lat", alternate = ["latitude"]) val lat: Double,
    @SerializedName(value = "lng", alternate = ["longitude"]) val lng: Double,
    val address: String?,
    @SerializedName(value = "statusLog", alternate = ["statusLogs"]) val statusLog: List<ProblemStatus>?,
    @SerializedName(value = "connectedUserCount", alternate = ["connectedUsers"]) var connectedUserCount: Int
) : Parcelable {

    companion object {

        /**
         * These are the expected values of type, and canUserConnect only tests for NONE.
         */
        const val NONE = "notUserSentAndNotConnected"

        const val CONNECTED = "notUserSentAndConnected"

        const val OWNED = "userSentAndNotConnected"

        @JvmField
        val CREATOR: Parcelable.Creator<Problem> =
            object : Parcelable.Creator<Problem> {
                override fun createFromParcel(source: Parcel): Problem {
                    // Kotlin evaluates named arguments in the order they are written, so
                    // reordering these lines changes the read order and breaks the match with
                    // writeToParcel.
                    return Problem(
                        id = source.readLong(),
                        userId = if (source.readInt() == 0) null else source.readLong(),
                        userName = source.readString(),
                        sendDate = source.readSerializable() as Date?,
                        dateSent = source.readLong(),
                        title = source.readString(),
                        description = source.readString()!!,
                        currentStatusState = source.readString(),
                        type = source.readString(),
                        solved = source.readInt() != 0,
                        city = source.readString(),
                        street = source.readString(),
                        image = source.readString(),
                        images = source.createStringArrayList(),
                        thumbnail = source.readString(),
                        categoryId = if (source.readInt() == 0) null else source.readInt(),
                        sendType = source.readInt(),
                        lat = source.readDouble(),
                        lng = source.readDouble(),
                        address = source.readString(),
                        statusLog =
                        if (source.readInt() == 0) null
                        else ArrayList<ProblemStatus>().apply {
                            // The count comes from the size written after the presence flag, and
                            // each element must consume exactly what ProblemStatus.writeToParcel
                            // wrote.
                            repeat(source.readInt()) {
                                add(ProblemStatus.CREATOR.createFromParcel(source))
                            }
                        },
                        connectedUserCount = source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Problem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class AssociationType

    /**
     * A null type or a solved problem gives false.
     */
    val canUserConnect: Boolean
        get() = !solved && type == NONE

    /**
     * Takes the status entry with the greatest date, or an empty string when the log is null or
     * empty.
     */
    val displayStatus: String
        get() = (statusLog?.maxByOrNull { log -> log.date })?.displayStatus ?: ""

    val latLng: LatLng
        get() = LatLng(lat, lng)

    val dateText: String
        get() {
            val calendar = Calendar.getInstance()
            // dateSent holds seconds, so it is converted to milliseconds. For example, 86400
            // becomes 86,400,000 ms, one day after the epoch.
            calendar.time = Date(dateSent * 1000)
            // Builds "year. monthname day." using the month name in the device's default locale.
            return "${calendar.get(Calendar.YEAR)}. ${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${calendar.get(Calendar.DATE)}."
        }

    /**
     * Compares only the id, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Problem && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must mirror createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        dest.writeString(userName)
        // The matching read casts the result back to Date?, so a null sendDate round-trips as
        // null.
        dest.writeSerializable(sendDate)
        dest.writeLong(dateSent)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(currentStatusState)
        dest.writeString(type)
        dest.writeInt(if (solved) 1 else 0)
        dest.writeString(city)
        dest.writeString(street)
        dest.writeString(image)
        dest.writeStringList(images)
        dest.writeString(thumbnail)
        if (categoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryId)
        }
        dest.writeInt(sendType)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(address)
        // Writes the presence flag, then the size, then each status entry in list order.
        if (statusLog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusLog.size)
            statusLog.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(connectedUserCount)
    }
}
