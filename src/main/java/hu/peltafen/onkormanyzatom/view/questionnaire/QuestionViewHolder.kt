/*
 * Base holder for the questionnaire pages. bind keeps the question and the result flag for
 * subclasses and sets the question on the binding. dp8 and dp96 are converted to pixels through
 * the holder's context the first time they are read.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.util.getContext

abstract class QuestionViewHolder<B : ViewDataBinding>(
    val binding: B
) : RecyclerView.ViewHolder(binding.root) {
    val dp8: Int by lazy {
        getContext().resources.getDimensionPixelSize(R.dimen.select_view_padding)
    }
    val dp96: Int by lazy {
        getContext().resources.getDimensionPixelSize(R.dimen.dp_96)
    }
    protected lateinit var question: Question
    protected var isResult: Boolean = false

    /**
     * An override that skips super leaves question uninitialized. The answer is not used here.
     */
    open fun bind(
        question: Question,
        answer: SubmitAnswer,
        isResult: Boolean
    ) {
        this.question = question
        this.isResult = isResult
        // Generated data binding variable id of the question
        binding.setVariable(51, question)
    }
}
