/*
 * Binds a single-answer slider question, where progress is an offset from the answer's minValue,
 * and keeps a floating value label positioned over the thumb. The change listener is cleared
 * before rebinding and re-attached afterwards. Progress is then set, which fires the listener to
 * refresh the labels. When the answer item already holds a stored answer, the average is shown,
 * and the slider is set to that answer and disabled.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.view.View
import androidx.core.view.ViewCompat
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerSliderBinding
import hu.peltafen.onkormanyzatom.util.setOnSeekBarChangeListener

class SliderQuestionViewHolder(b: LayoutAnswerSliderBinding) :
	QuestionViewHolder<LayoutAnswerSliderBinding>(b) {

	private lateinit var answer: SubmitAnswer

	override fun bind(
		question: Question,
		answer: SubmitAnswer,
		isResult: Boolean
	) {
		val answerItem = question.answers?.get(0)
		binding.answer = answerItem
		// The old listener captures the previous answer object; removing it keeps updates during
		// rebinding from writing into it.
		binding.slider.setOnSeekBarChangeListener(null)
		super.bind(question, answer, isResult)
		// The slider's max is bound now, before its progress is set below.
		binding.executePendingBindings()
		this.answer = answer
		binding.value.text = answer.value
		binding.slider.setOnSeekBarChangeListener { view, value, fromUser ->
			if (view == null) return@setOnSeekBarChangeListener
			// Example: minValue 3 and progress 4 give 7, which a user move stores in both the
			// submit answer and the answer item.
			val newVal = answerItem?.minValue!! + value
			if (fromUser) {
				answer.value = newVal.toString()
			}
			if (fromUser) {
				answerItem.answer = newVal.toString()
			}
			binding.value.text = newVal.toString()
			binding.displayValue.text = newVal.toString()
			binding.value.translationX =
				view.left + view.thumb.bounds.left.toFloat()
		}
		val displayAnswerValue = answerItem?.let {
			// An empty stored answer starts the slider at minValue, that is, at progress 0.
			if (it.answer.isNullOrEmpty()) it.minValue!! else {
				it.answer!!.toInt()
			}
		}
		binding.slider.progress =
			displayAnswerValue!! - answerItem!!.minValue!!
		// The thumb bounds are only meaningful after layout, so otherwise the label is placed
		// once, on the next layout pass.
		if (ViewCompat.isLaidOut(binding.slider) && !binding.slider.isLayoutRequested) {
			binding.value.translationX =
				binding.slider.left +
						binding.slider.thumb.bounds.left.toFloat()
		} else {
			binding.slider.addOnLayoutChangeListener(object :
				View.OnLayoutChangeListener {
				override fun onLayoutChange(
					view: View,
					left: Int,
					top: Int,
					right: Int,
					bottom: Int,
					oldLeft: Int,
					oldTop: Int,
					oldRight: Int,
					oldBottom: Int
				) {
					view.removeOnLayoutChangeListener(this)
					binding.value.translationX =
						binding.slider.left +
								binding.slider.thumb.bounds.left.toFloat()
				}
			})
		}
		if (answerItem?.answer.isNullOrEmpty()) return
		if (answerItem?.average != null) {
			binding.displayAverageValueLabel.visibility = View.VISIBLE
			binding.displayAverageValue.visibility = View.VISIBLE
		}
		if (answerItem?.average != null) {
			binding.displayAverageValue.text = answerItem.average.toString()
		}
		if (answerItem?.answer != null && !answerItem.answer.isNullOrEmpty()) {
			binding.slider.progress = answerItem.answer!!.toInt() - answerItem.minValue!!
			binding.displayValue.text = answerItem.answer
		}
		binding.slider.isEnabled = false
	}
}
