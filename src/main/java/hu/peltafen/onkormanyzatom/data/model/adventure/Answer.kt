/*
 * Parcelable quiz answer linked to its question by questionId, with mutable triggered and checked
 * flags.
 */
package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    val id: Long,
    val questionId: Long,
    val answer: String,
    val isCorrect: Boolean
) : Parcelable {

    /**
     * These are body properties, so Parcelize does not write them and they revert to false after
     * unparceling.
     */
    var triggered = false
    var checked = false

    override fun equals(other: Any?): Boolean {
        return other is Answer && this.id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
