/*
 * Parcelable questionnaire model with equality by id, plus list extensions that wrap questions
 * into QABundle objects, collect their answers and call cleanFalseAnswers on them. The list
 * toBundle also writes the list size into every question's groupSize, which changes the original
 * Question objects.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
data class Questionnaire(
    val id: Long,
    val name: String,
    val description: String?,
    val expiration: Long?,
    val visible: Long?,
    val imageUrl: String?,
    val status: String?,
    val questionGroups: List<QuestionGroup>?
) : Parcelable {

    /**
     * True only for the exact status "result"; a null status gives false.
     */
    val isResult: Boolean
        get() { return this.status == "result" }

    // expiration is in seconds
    val displayDate: String
        get() = if (expiration == null) "" else Calendar.getInstance().also {
            // Multiplying by 1000 turns seconds into Date milliseconds; the date is then formatted
            // as year, localized long month name and day in the default time zone.
            it.time = Date(expiration * 1000)
        }.let {
            "${it.get(Calendar.YEAR)}. ${it.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${it.get(Calendar.DAY_OF_MONTH)}"
        }

    // Questionnaires are equal when their ids match
    override fun equals(other: Any?): Boolean =
        (other is Questionnaire) && (this.id == other.id)

    override fun hashCode(): Int = id.hashCode()
}

val List<QABundle>.answers: List<SubmitAnswer>
    get() = map { it.answer }

/**
 * Elements that are not QABundle, nulls included, are skipped.
 */
fun List<Any?>.cleanFalseAnswers() {
    forEach {
        if (it is QABundle) {
            it.cleanFalseAnswers()
        }
    }
}


/**
 * A plain, non-infix function that pairs this question with the given answer.
 */
fun Question.to(answer: SubmitAnswer) = QABundle(this, answer)

fun Question.toBundle() = QABundle(this)

fun List<Question>.toBundle(): List<QABundle> =
    map {
        it.toBundle()
    }.also {bundle->
        bundle.forEach {
            // Every question gets the size of this list, e.g. three questions each get groupSize
            // 3.
            it.question.groupSize = bundle.size
        }
    }
