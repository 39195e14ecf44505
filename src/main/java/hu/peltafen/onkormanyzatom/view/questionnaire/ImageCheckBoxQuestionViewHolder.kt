/*
 * Shows a multiple-choice question with image answers as two columns of square-ish tiles. bind
 * lets the base class handle the shared fields and then rebuilds both columns on every bind. Each
 * tile's checked state is written straight into the CheckValue at the same index of the
 * SubmitAnswer passed in. In result mode, tiles instead show the answer's marked flag and optional
 * result text. Tile height comes from the screen width, so it is fixed at bind time for both
 * columns.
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

class ImageCheckBoxQuestionViewHolder(b: LayoutAnswerImageCheckBoxBinding) :
    QuestionViewHolder<LayoutAnswerImageCheckBoxBinding>(b) {

    override fun bind(question: Question, answer: SubmitAnswer, isResult: Boolean) {
        super.bind(question, answer, isResult)

        // Both lists must be non-null or the !! throws, and answerValues must have an entry for
        // every answer index.
        val answers = question.answers!!
        val submitAnswer = answer.answerValues!!

        inflateAnswers(answers, submitAnswer)
    }

    private fun inflateAnswers(answers: List<Answer>, submitAnswer: List<CheckValue>) {
        // Both columns are cleared, because an answer may have been placed in either one on the
        // previous bind.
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

        // Tiles are about half the screen width, less four 8dp gaps; e.g. width 1080 with dp8
        // at 24 gives 540 - 96 = 444.
        val viewHeight = binding.root.context.getScreenWidth() / 2 - (dp8 * 4)

        answers.forEachIndexed { index, answer ->
            val checkView = CheckImageView(getContext()).apply {
                // The view id is reused below as the constraint target for the icon, so it has to
                // be set first.
                this.id = answer.id.toInt()
                this.checked = submitAnswer[index].value

                // An answer with no image gets an empty image value.
                this.image = answer.image ?: ""

                if (!isResult) {
                    this.addListener { _, isChecked ->
                        submitAnswer[index].value = isChecked
                    }
                } else {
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

            // The lookup may find nothing. In that case the safe call skips the icon sizing and
            // the tile keeps its default layout.
            val icon = checkView.findViewById<ImageView>(0)
            // The icon gets a fixed size of 60 by 44 pixels and is pinned to the tile's top-end
            // corner with dp8 insets.
            val imageParams = ConstraintLayout.LayoutParams(60, 44).apply {
                this.endToEnd = checkView.id
                this.topToTop = checkView.id
                this.rightMargin = dp8
                this.topMargin = dp8
            }
            icon?.layoutParams = imageParams

            // Answers alternate between the left and right column
            if (index % 2 == 0)
                // With five answers, indexes 0, 2 and 4 go left and 1 and 3 go right, so the left
                // column is never the shorter one.
                binding.leftContainer.addView(checkView, params)
            else
                binding.rightContainer.addView(checkView, params)
        }
    }
}
