/*
 * Holds one status entry of a reported problem; Gson fills it from JSON through the serialized
 * names, and it is passed between Android components as a Parcelable. writeToParcel writes the
 * fields one by one, and Creator reads them back in the same order, so the two must change
 * together. Equality and hashing use only statusId, which is meant to be one of the four companion
 * constants.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class ProblemStatus(
    @StatusId val statusId: Int,
    val state: String?,
    @SerializedName("status") val displayStatus: String,
    val statusText: String?,
    @SerializedName(value="description",alternate=["statusDescription"]) val description: String,
    val date: Long,
    val image: String?
) : Parcelable {
    /**
     * Limits statusId to the companion constants; runtime retention keeps the annotation readable
     * by reflection.
     */
    @IntDef(NEW, IN_PROGRESS, NOT_SOLVED, SOLVED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class StatusId

    fun getDateText(): String {
        val cal = Calendar.getInstance()
        // date holds seconds, so it is scaled to milliseconds; for example, 86400 becomes
        // 86400000, one day after the epoch.
        cal.time = Date(date * 1000)
        // Builds the year, the long month name in the default locale and the day in the device
        // time zone, in the form "year. month day.".
        return "${cal[Calendar.YEAR]}. ${cal.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )} ${cal[Calendar.DAY_OF_MONTH]}."
    }

    val hasImage: Boolean
        get() = !image.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        return other is ProblemStatus && other.statusId == this.statusId
    }

    override fun hashCode(): Int {
        return statusId.hashCode()
    }

    companion object {
        const val NEW = 1
        const val IN_PROGRESS = 2
        const val NOT_SOLVED = 3
        const val SOLVED = 4

        @JvmField
        val CREATOR: Parcelable.Creator<ProblemStatus> = Creator()
    }

    class Creator : Parcelable.Creator<ProblemStatus> {
        override fun createFromParcel(parcel: Parcel): ProblemStatus {
            // The non-null assertions match displayStatus and description, so a parcel with null
            // in either slot throws here.
            return ProblemStatus(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProblemStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(statusId)
        out.writeString(state)
        out.writeString(displayStatus)
        out.writeString(statusText)
        out.writeString(description)
        out.writeLong(date)
        out.writeString(image)
    }
}
