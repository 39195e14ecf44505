/*
 * Parcelable model of one survey question whose type string picks an integer view type from the
 * companion constants. Config holds the slider bounds and their integer midpoint. Equality and
 * hashing use only the id, so the mutable index, answer and config fields never affect them.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import androidx.annotation.IntDef
import kotlinx.parcelize.Parcelize

@Parcelize
data class Question(
    val id: Long,
    var groupIndex: Int = 0,
    var groupSize: Int = 0,
    var questionIndex: Int = 0,
    val question: String,
    var answers: List<Answer>?,
    var config: Config?,
    val type: String,
    @AnswerType val viewType: Int = when (type) {
        /**
         * The when default runs only when viewType is not passed; an unmatched type string gives
         * 0, which is not one of the AnswerType values.
         */
        sl -> Question.SLIDER
        cb -> Question.CHECKBOX
        rd -> Question.RADIOBUTTON
        icb -> Question.IMAGE_CHECKBOX
        irb -> Question.IMAGE_RADIOBUTTON
        txt -> Question.TEXT
        else -> 0
    },
    val mandatory: Boolean
) : Parcelable {

    @IntDef(SLIDER, RADIOBUTTON, TEXT, CHECKBOX, IMAGE_CHECKBOX, IMAGE_RADIOBUTTON)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AnswerType

    @Parcelize
    data class Config(val minValue: Int = 0, val maxValue: Int = 10) : Parcelable {

        val displayMinValue: String
            get() = "$minValue"

        val displayMaxValue: String
            get() = "$maxValue"

        /**
         * Integer division rounds the midpoint down: 0 to 10 gives 5, and 0 to 5 gives 2.
         */
        val displayAvgValue: String
            get() = (minValue + (maxValue - minValue) / 2).toString()

        /**
         * Same midpoint as displayAvgValue, returned as an Int.
         */
        val avg: Int
            get() = (minValue + (maxValue - minValue) / 2)

    }

    // Mandatory questions get a trailing asterisk, e.g. "Age" becomes "Age *".
    val displayQuestion: String
        get() = question + if (mandatory) " *" else ""

    // Questions are equal when their ids match
    override fun equals(other: Any?): Boolean =
        (other is Question) && (this.id == other.id)

    // Hashes the id alone so it stays consistent with equals.
    override fun hashCode(): Int = id.hashCode()

    companion object {
        // Type strings matched against type in the viewType default.
        const val cb = "checkbox"
        const val rd = "radioButton"
        const val irb = "imageRadioButton"
        const val icb = "imageCheckbox"
        const val sl = "slider"
        const val txt = "text"

        const val SLIDER = 3
        const val RADIOBUTTON = 2
        const val CHECKBOX = 1
        const val TEXT = 4
        const val IMAGE_CHECKBOX = 5
        const val IMAGE_RADIOBUTTON = 6
    }
}
