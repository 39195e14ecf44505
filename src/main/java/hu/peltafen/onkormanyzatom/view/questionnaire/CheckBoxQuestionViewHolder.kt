/*
 * Shows a multiple-choice question as a vertical list of check views, one per answer. bind lets
 * the base class fill in the shared question fields and then rebuilds the answer views from
 * scratch each time the holder is reused. When answering, each view writes its checked state
 * straight into the matching CheckValue of the SubmitAnswer passed in. When showing results, no
 * listener is attached and each view shows the answer's marked flag and optional result text
 * instead.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.widget.LinearLayout
import androidx.core.view.forEach
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Answer
import hu.peltafen.onkormanyzatom.data.model.CheckValue
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerCheckBoxBinding
import hu.peltafen.onkormanyzatom.util.getContext
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckQuestionnaireView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView

class CheckBoxQuestionViewHolder(b: LayoutAnswerCheckBoxBinding) :
    QuestionViewHolder<LayoutAnswerCheckBoxBinding>(b) {
    override fun bind(question: Question, answer: SubmitAnswer, isResult: Boolean) {
        super.bind(question, answer, isResult)

        // Both lists must be present or the !! throws, and answerValues must be at least as long
        // as answers, because the two are paired by index.
        val answers = question.answers!!
        val submitAnswer = answer.answerValues!!

        inflateAnswers(answers, submitAnswer)
    }

    private fun inflateAnswers(answers: List<Answer>, submitAnswer: List<CheckValue>) {
        // Each old listener still holds the value list from the previous bind, so listeners are
        // removed before the views are thrown away.
        binding.checkBoxContainer.forEach {
            if (it is CheckView) {
                it.removeListeners()
            }
        }
        binding.checkBoxContainer.removeAllViews()
        answers.forEachIndexed { index, answer ->
            val checkView = CheckQuestionnaireView(getContext()).apply {
                this.id = answer.id.toInt()
                // The saved value is applied before any listener is attached, so this listener
                // cannot write the restored value back.
                this.checked = submitAnswer[index].value

                if (!isResult) {
                    this.addListener { _, isChecked ->
                        submitAnswer[index].value = isChecked
                    }
                } else {
                    // In result mode marked must be non-null; a null result gives null text rather
                    // than a formatted string.
                    this.addResult(answer.marked!!, answer.result?.let { getString(R.string.answer_result, it) })
                }

                this.text = answer.name
            }

            // Every row fills the width, has the fixed dp96 height and is spaced by dp8 above and
            // below.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp96
            ).apply {
                this.topMargin = dp8
                this.bottomMargin = dp8
            }

            binding.checkBoxContainer.addView(checkView, params)
        }
    }
}
