/*
 * Answer being built for one question, compared and hashed only by questionId, so a set holds one
 * answer per question.
 */
package hu.peltafen.onkormanyzatom.data.model

class SubmitAnswer private constructor(
        val type: String,
        val questionId: Long,
        var value: String? = null,
        var answerValues : List<CheckValue>? = null) {

    /**
     * View types 1, 2, 5 and 6 start with one unchecked CheckValue per answer and need non-null
     * answers; 3 takes the first answer's displayAvgValue; 4 starts with an empty string; other
     * view types leave both fields null.
     */
    constructor(question: Question) : this(question.type, question.id) {

        // Initial answer state depends on the question's view type
        when (question.viewType) {
            1 -> this.answerValues = question.answers!!.map { CheckValue(it.id, false) }
            2 -> this.answerValues = question.answers!!.map { CheckValue(it.id, false) }
            3 -> this.value = question.answers?.get(0)?.displayAvgValue
            4 -> this.value = ""
            5 -> this.answerValues = question.answers!!.map { CheckValue(it.id, false) }
            6 -> this.answerValues = question.answers!!.map { CheckValue(it.id, false) }
        }
    }

    override fun equals(other: Any?): Boolean = other is SubmitAnswer && this.questionId == other.questionId

    override fun hashCode(): Int = questionId.hashCode()
}
