package hu.peltafen.onkormanyzatom.view.questionnaire

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.data.model.SubmitQuestionnaire
import hu.peltafen.onkormanyzatom.data.model.answers
import hu.peltafen.onkormanyzatom.data.model.toBundle
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI

/**
 * Holds the pages of one questionnaire (its groups, each followed by its questions) and the state
 * of the page indicator and navigation buttons that ActivityQuestionnaireBinding shows.
 */
class QuestionnaireViewModel : ViewModel() {

    val indicatorText = ObservableField<String>("")
    val groupText = ObservableField<String>("")
    val indicatorAlpha = ObservableFloat(0f)
    val previousVisibility = ObservableFloat(0f)
    val nextText = ObservableInt(R.string.questionnaire_next)
    val nextIcon = ObservableInt(R.drawable.ic_arrow_right)

    val pageChangeCallback = QuestionnairePageChangeCallback(this)

    /** The questionnaire as read by its id, with its questions. */
    val questionnaire = MutableLiveData<Result<Questionnaire>>()

    /** The pages after the first one: QuestionGroup and QABundle elements. */
    val questions = MutableLiveData<List<Any>>()

    /** The result of the last send that the activity has not yet shown. */
    val sent = MutableLiveData<Result<Boolean>?>()

    /** Reads the questionnaire with its question groups and builds the pages from them. */
    fun fetchQuestions(id: Long) {
        onDefault {
            var result: Result<Questionnaire?>? = null
            executeUserRequest(Executor.questionnaireService.getQuestionnaireBy(id)) { result = it }
            val loaded = result!!.mapCatching { it!! }
            loaded.getOrNull()?.let { questionnaire ->
                val pages = arrayListOf<Any>()
                questionnaire.questionGroups.orEmpty().forEach { group ->
                    pages.add(group)
                    pages.addAll(group.questions.toBundle())
                }
                showFirstIndicator(this@QuestionnaireViewModel, pages)
                questions.postValue(pages)
            }
            questionnaire.postValue(loaded)
        }
    }

    /**
     * Sends the answers of the questionnaire; only the checked values of the choice answers are
     * kept. The listener runs on the UI thread.
     */
    fun sendAnswers(id: Long, listener: (Result<Boolean>) -> Unit) {
        val pages = questions.value ?: return
        onDefault {
            // The shown pages keep every value, as their views read them by the answer's place:
            // only the body leaves the unchecked ones out.
            val body = pages.filterIsInstance<QABundle>().answers.map { answer ->
                SubmitQuestionnaire(answer.questionId, answer.value ?: answer.answerValues?.filter { it.value }?.map { it.answerId })
            }
            var result: Result<Void?>? = null
            executeUserRequest(Executor.questionnaireService.submitQuestionnaire(id, body)) { result = it }
            onUI { reportSendResult(listener, result!!) }
        }
    }
}
