/*
 * An event whose Date start and end are exposed as Calendars and as formatted strings; events sort
 * by creation time but are equal by id, so ordering and equality use different fields.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
data class Event(
    val id: Long,
    val created: Date,
    val title: String,
    val description: String?,
    val documents: List<Document>?,
    val place: String?,
    val dateFrom: Date,
    val dateTo: Date,
    val address: String?,
    val gdprTxt: String?,
    val gdpr_file: String?,
    val lat: Double?,
    val lng: Double?,
    val image: String?,
    val poster: Poster?,
    val categoryId: Int,
    val status: String?,
    val reminder: Long?
) : Parcelable, Comparable<Event> {

    /**
     * Each read builds a new Calendar in the default time zone, so changing it leaves dateFrom
     * untouched.
     */
    val from: Calendar
        get() = Calendar.getInstance().also { it.time = dateFrom }

    val to: Calendar
        get() = Calendar.getInstance().also { it.time = dateTo }

    // "<year>. <month name> <day>." in the device's locale
    val dFrom: String
        get() = from.displayDate

    val dTo: String
        get() = to.displayDate

    /**
     * The day is not zero-padded, so the fifth of a month is written as 5 followed by a dot.
     */
    private val Calendar.displayDate: String
        get() = "${get(Calendar.YEAR)}. ${getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${get(Calendar.DAY_OF_MONTH)}."

    // Events are ordered by creation time
    override fun compareTo(other: Event): Int = created.compareTo(other.created)

    // Events are equal when their ids match
    override fun equals(other: Any?): Boolean = other is Event && id == other.id

    /**
     * Hashes only the id, matching equals.
     */
    override fun hashCode(): Int = id.hashCode()

    @Parcelize
    data class Poster(val url: String, val width: Int, val height: Int) : Parcelable

    @Parcelize
    data class Document(val name: String?, val url: String?) : Parcelable

    companion object {
        /**
         * The same value appears among EventStatus's allowed strings.
         */
        const val ACCEPT = "ACCEPT"
    }
}
