/*
 * Renders a question's answers as a vertical stack of check views whose checked states mirror the
 * submit answer's value list by index. Each bind clears the container and rebuilds it. In editable
 * mode a tap writes the new state back and unchecks every sibling, so the group acts like radio
 * buttons. In result mode the views get marks and result text instead of listeners.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.view.children
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Answer
import hu.peltafen.onkormanyzatom.data.model.CheckValue
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerRadioButtonBinding
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckQuestionnaireView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView

class RadioButtonQuestionViewHolder(b: LayoutAnswerRadioButtonBinding) :
	QuestionViewHolder<LayoutAnswerRadioButtonBinding>(b) {

	override fun bind(question: Question, answer: SubmitAnswer, isResult: Boolean) {
		super.bind(question, answer, isResult)
		// Both lists must be non-null, and answerValues needs at least as many entries as answers,
		// since item i reads and writes answerValues[i].
		val answers = question.answers!!
		val answerValues = answer.answerValues!!
		inflateAnswers(answers, answerValues)

	}

	private fun inflateAnswers(
		answers: List<Answer>,
		submitAnswer: List<CheckValue>
	) {
		// Listeners from the previous bind capture that bind's value list, so they are detached
		// before the views are dropped.
		binding.radioButtonContainer.children.forEach {
			if (it is CheckView) {
				it.removeListeners()
			}
		}
		binding.radioButtonContainer.removeAllViews()
		answers.forEachIndexed { i, answer ->
			val check = CheckQuestionnaireView(context).apply {
				id = answer.id.toInt()
				checked = submitAnswer[i].value
				text = answer.name
				if (!isResult) {
					addListener { _, checked ->
						submitAnswer[i].value = checked
						// Only one option may stay checked: clear the others
						if (checked) {
							binding.radioButtonContainer.children.forEach { child ->
								if (child != this && child is CheckView) {
									child.checked = false
								}
							}
						}
					}
				} else {
					this.addResult(
						answer.marked!!,
						answer.result?.let { getString(R.string.answer_result, it) })
				}
			}
			binding.radioButtonContainer.addView(
				check, LinearLayout.LayoutParams(
					MATCH_PARENT,
					dp96
				)
					.apply {
						topMargin = dp8
						bottomMargin = dp8
					}
			)
		}
	}


}
