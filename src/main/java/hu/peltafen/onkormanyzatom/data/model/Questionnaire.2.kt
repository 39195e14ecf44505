package hu.peltafen.onkormanyzatom.data.model

val List<QABundle>.answers: List<SubmitAnswer>
    get() = map { it.answer }

/**
 * Elements that are not QABundle are skipped.
 */
fun List<Any?>.cleanFalseAnswers() {
    forEach {
        if (it is QABundle) {
            it.cleanFalseAnswers()
        }
    }
}


fun Question.to(answer: SubmitAnswer) = QABundle(this, answer)

fun Question.toBundle() = QABundle(this)

/**
 * Every bundle's question gets groupSize set to the list length, e.g. three questions each get
 * groupSize 3.
 */
fun List<Question>.toBundle(): List<QABundle> =
    map {
        it.toBundle()
    }.also {bundle->
        bundle.forEach {
            it.question.groupSize = bundle.size
        }
    }
