/*
 * Shows a list of quiz questions and builds each question's answer options, at bind time, as
 * single-choice CheckQuestionnaireView rows. load appends questions and reloads from position 0.
 * onBindViewHolder hands each Question to its holder, which rebuilds the answer views from the
 * Question's Answer objects. Selection state lives on those Answer objects (checked, triggered),
 * so the view listeners write it and canContinue reads it back to decide whether the step may
 * advance.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Answer
import hu.peltafen.onkormanyzatom.data.model.adventure.Question
import hu.peltafen.onkormanyzatom.databinding.LayoutAdventurePointQuizBinding
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.util.notifyReload
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckQuestionnaireView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView

import androidx.core.content.ContextCompat
import androidx.core.view.forEach

class QuizAdapter : RecyclerView.Adapter<QuizAdapter.AnswersViewHolder>() {
    /**
     * Questions in display order; the position given to canContinue indexes this list.
     */
    private val elements = ArrayList<Question>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnswersViewHolder(
            DataBindingUtil.inflate<LayoutAdventurePointQuizBinding>(
                parent.inflater,
                R.layout.layout_adventure_point_quiz,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: AnswersViewHolder, position: Int) =
        holder.bind(elements[position])

    override fun getItemCount() = elements.size

    /**
     * Adds to any questions already held instead of replacing them; the reload then starts from
     * position 0.
     */
    fun load(newElements: List<Question>) {
        elements.addAll(newElements)
        notifyReload(0)
    }

    /**
     * True when there are no questions. Otherwise it is true only if the question at position has
     * an answer that is both correct and checked, so answers [wrong and checked, right and
     * unchecked] give false. A position outside the list throws IndexOutOfBoundsException.
     */
    fun canContinue(position: Int): Boolean {
        if (elements.isEmpty()) return true
        return elements[position].answers.any { it.isCorrect && it.checked }
    }

    class AnswersViewHolder(val binding: LayoutAdventurePointQuizBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val dp96 by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_96) }
        /**
         * Row height for each answer: the dp_64 dimension plus dp_4, applied in inflateAnswers.
         */
        val height by lazy {
            context.resources.getDimensionPixelSize(R.dimen.dp_64) +
                    context.resources.getDimensionPixelSize(R.dimen.dp_4)
        }
        val dp8 by lazy { context.resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        fun bind(question: Question) {
            binding.question = question
            inflateAnswers(question.answers)
        }

        /**
         * Listeners are detached before the old views are dropped, so the discarded views no
         * longer update the previous question's Answer objects.
         */
        private fun inflateAnswers(answers: List<Answer>) {
            binding.radioButtonContainer.forEach {
                if (it is CheckView) it.removeListeners()
            }
            binding.radioButtonContainer.removeAllViews()
            answers.forEach { answer ->
                with(CheckQuestionnaireView(context = context)) {
                    id = answer.id.toInt()
                    // This is set before addListener is attached, so the reset does not run the
                    // listener or change answer.checked.
                    checked = false
                    text = answer.answer
                    addListener { _, checked ->
                        answer.checked = checked
                        // Gives radio-button behaviour: checking one option unchecks every other
                        // CheckView in the container, clears its background to transparent and
                        // animates it to deselected.
                        if (checked) {
                            this@AnswersViewHolder.binding.radioButtonContainer.forEach {
                                if (it != this && it is CheckView) {
                                    it.checked = false
                                    it.setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@AnswersViewHolder.binding.root.context,
                                            R.color.transparent
                                        )
                                    )
                                    it.animateToDeselected()
                                }
                            }
                        }
                        // Only the most recently toggled answer stays triggered; unchecking it
                        // leaves no answer triggered.
                        answers.forEach { it.triggered = false }
                        answer.triggered = checked
                    }
                    // Restores feedback on rebind: a checked, triggered answer animates as good or
                    // wrong depending on isCorrect, and any other answer is shown in its default
                    // state.
                    if (answer.checked && answer.triggered && answer.isCorrect) {
                        animateGood()
                    } else if (answer.checked && answer.triggered && !answer.isCorrect) {
                        animateWrong()
                    } else {
                        setToDefault()
                    }
                    // Each option fills the width, uses the fixed height above and gets dp8
                    // margins above and below.
                    this@AnswersViewHolder.binding.radioButtonContainer.addView(
                        this,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            this@AnswersViewHolder.height
                        ).apply {
                            topMargin = dp8
                            bottomMargin = dp8
                        }
                    )
                }
            }
        }
    }
}
