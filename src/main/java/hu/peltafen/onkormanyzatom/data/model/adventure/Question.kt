/*
 * Parcelable quiz question holding its answers, compared and hashed by id only.
 */
package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Question(
    val id: Long,
    val question: String,
    val answers: List<Answer>
) : Parcelable {

    /**
     * Overrides data-class equality, so questions with the same id match even when their text or
     * answers differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is Question && this.id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
