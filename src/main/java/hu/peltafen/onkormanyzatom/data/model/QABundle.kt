/*
 * Pairs a question with the answer being built for it; it checks mandatory questions and prunes
 * unchosen options.
 */
package hu.peltafen.onkormanyzatom.data.model

data class QABundle(val question: Question, val answer: SubmitAnswer) {
    constructor(question: Question): this(question, SubmitAnswer(question))

    fun isValid(): Boolean {
        return if (question.mandatory) {
            // A mandatory question passes with a non-blank free-text value or at least one option
            // whose value is true; a null option list counts as empty.
            !answer.value.isNullOrBlank() || answer.answerValues.orEmpty().any { it.value }
        } else {
            true
        }
    }

    fun cleanFalseAnswers() { // Leave only those answers that are `true` in the array
        val answerValues = answer.answerValues
        if (answerValues != null) {
            // Replaces the list on the shared answer object itself; a null list is left as it is.
            answer.answerValues = answerValues.filter { it.value }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is QABundle && this.question == other.question && this.answer == other.answer
    }

    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + answer.hashCode()
        return result
    }

    override fun toString(): String {
        return "QABundle(question=$question, answer=$answer)"
    }
}
