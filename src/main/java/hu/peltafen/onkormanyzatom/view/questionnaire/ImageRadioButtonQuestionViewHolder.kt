/*
 * Shows a single-choice question with image answers, using the same two-column tile layout as the
 * image check-box holder. bind lets the base class set the shared fields, then clears and rebuilds
 * both columns. Each tile writes its state into the CheckValue at its index of the shared
 * SubmitAnswer. Checking a tile also unchecks every other tile in both columns, which is the only
 * thing that makes it single-choice. In result mode, tiles only show the marked flag and result
 * text.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Answer
import hu.peltafen.onkormanyzatom.data.model.CheckValue
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerImageCheckBoxBinding
import hu.peltafen.onkormanyzatom.util.getContext
import hu.peltafen.onkormanyzatom.util.getScreenWidth
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckImageView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView

class ImageRadioButtonQuestionViewHolder(b: LayoutAnswerImageCheckBoxBinding) :
    QuestionViewHolder<LayoutAnswerImageCheckBoxBinding>(b) {

    override fun bind(question: Question, answer: SubmitAnswer, isResult: Boolean) {
        super.bind(question, answer, isResult)

        // A missing answers or answerValues list makes the !! throw, and a value list shorter than
        // answers fails on index lookup.
        val answers = question.answers!!
        val submitAnswer = answer.answerValues!!

        inflateAnswers(answers, submitAnswer)
    }

    private fun inflateAnswers(answers: List<Answer>, submitAnswer: List<CheckValue>) {
        // Old tiles' listeners refer to the previous value list and to these same containers, so
        // they are detached before removal.
        binding.leftContainer.forEach {
            if (it is CheckView) {
                it.removeListeners()
            }
        }

        binding.rightContainer.forEach {
            if (it is CheckView) {
                it.removeListeners()
            }
        }

        binding.leftContainer.removeAllViews()
        binding.rightContainer.removeAllViews()

        // For example, a screen 720 wide with dp8 at 16 gives 360 - 64 = 296 for each tile's
        // height.
        val viewHeight = binding.root.context.getScreenWidth() / 2 - (dp8 * 4)
        answers.forEachIndexed { index, answer ->
            val checkView = CheckImageView(getContext()).apply {
                this.id = answer.id.toInt()
                this.checked = submitAnswer[index].value

                this.image = answer.image ?: ""

                if (!isResult) {
                    // This listener writes only its own value. Unchecking a tile changes nothing
                    // else, so having no answer selected is still possible.
                    this.addListener { _, isChecked ->
                        submitAnswer[index].value = isChecked

                        // Checking one answer unchecks every other answer in both columns
                        if (isChecked)
                            binding.leftContainer.forEach {
                                // Inside the listener, this is the tile being changed, so it is
                                // skipped while its siblings in the same column are cleared.
                                if (it != this && it is CheckView)
                                    it.checked = false
                            }
                        if (isChecked)
                            binding.rightContainer.forEach {
                                if (it != this && it is CheckView)
                                    it.checked = false
                            }
                    }
                } else {
                    // Result mode attaches no listener, so the single-choice rule does not apply
                    // and marked must not be null.
                    this.addResult(
                        answer.marked!!,
                        answer.result?.let { getString(R.string.answer_result, it) })
                }
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                viewHeight
            ).apply {
                this.topMargin = dp8
                this.bottomMargin = dp8
            }

            // If no such view exists the icon stays null, and the safe call below leaves the tile
            // without the 60 by 44 pixel icon sizing.
            val icon = checkView.findViewById<ImageView>(0)
            val imageParams = ConstraintLayout.LayoutParams(60, 44).apply {
                this.endToEnd = checkView.id
                this.topToTop = checkView.id
                this.rightMargin = dp8
                this.topMargin = dp8
            }
            icon?.layoutParams = imageParams

            // Answers alternate between the left and right column
            if (index % 2 == 0)
                // With three answers, indexes 0 and 2 go to the left column and 1 to the right,
                // and the unchecking above covers both.
                binding.leftContainer.addView(checkView, params)
            else
                binding.rightContainer.addView(checkView, params)
        }
    }
}
