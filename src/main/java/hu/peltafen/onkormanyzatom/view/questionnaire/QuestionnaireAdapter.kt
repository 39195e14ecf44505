/*
 * Feeds the questionnaire pager. elements holds the questionnaire at index 0, followed by
 * QuestionGroup and QABundle entries. getItemViewType maps each position either to a layout id,
 * for the first page and group pages, or to the question's own viewType. onCreateViewHolder builds
 * the matching holder from that type, and onBindViewHolder hands it the element at the same
 * position. canContinue lets the caller allow moving past a page only when that page's answer is
 * valid.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.data.model.QuestionGroup
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerCheckBoxBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerFirstPageBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerImageCheckBoxBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerRadioButtonBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerSliderBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerTextBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutGroupPageBinding
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.util.notifyReload

class QuestionnaireAdapter(
    val questionnaire: Questionnaire
) : RecyclerView.Adapter<QuestionViewHolder<*>>() {
    /**
     * This is a mixed list read by position through casts: anything past index 0 that is not a
     * QuestionGroup is taken to be a QABundle.
     */
    private val elements = arrayListOf<Any>()

    /**
     * Appends the questionnaire and then newElements. With an empty list the questionnaire lands
     * at index 0, which is where getItemViewType always puts the first page.
     */
    fun load(newElements: List<Any>) {
        elements.add(questionnaire)
        elements.addAll(newElements)
        notifyReload(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder<*> {
        val inflater = parent.getInflater()

        // A type is either a layout id for one of the two fixed pages or a question viewType code
        // from 1 to 6. Any other code falls back to the text layout.
        return when (viewType) {
            R.layout.layout_answer_first_page ->
                DataBindingUtil.inflate<LayoutAnswerFirstPageBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                ).let {
                    // First-page and group-page holders are marked not recyclable, so RecyclerView
                    // never reuses them for other positions.
                    FirstPageViewHolder(it).apply {
                        setIsRecyclable(false)
                    }
                }

            R.layout.layout_group_page ->
                DataBindingUtil.inflate<LayoutGroupPageBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                ).let {
                    GroupPageViewHolder(it).apply {
                        setIsRecyclable(false)
                    }
                }

            // Question view types come from the question model
            1 -> CheckBoxQuestionViewHolder(
                DataBindingUtil.inflate<LayoutAnswerCheckBoxBinding>(
                    inflater,
                    R.layout.layout_answer_check_box,
                    parent,
                    false
                )
            )

            2 -> RadioButtonQuestionViewHolder(
                DataBindingUtil.inflate<LayoutAnswerRadioButtonBinding>(
                    inflater,
                    R.layout.layout_answer_radio_button,
                    parent,
                    false
                )
            )

            3 -> SliderQuestionViewHolder(
                DataBindingUtil.inflate<LayoutAnswerSliderBinding>(
                    inflater,
                    R.layout.layout_answer_slider,
                    parent,
                    false
                )
            )

            4 -> TextQuestionViewHolder(
                DataBindingUtil.inflate<LayoutAnswerTextBinding>(
                    inflater,
                    R.layout.layout_answer_text,
                    parent,
                    false
                )
            )

            5 -> ImageCheckBoxQuestionViewHolder(
                DataBindingUtil.inflate<LayoutAnswerImageCheckBoxBinding>(
                    inflater,
                    R.layout.layout_answer_image_check_box,
                    parent,
                    false
                )
            )

            // Code 6 reuses the image check box layout and binding and differs from code 5 only in
            // the holder class.
            6 -> ImageRadioButtonQuestionViewHolder(
                DataBindingUtil.inflate<LayoutAnswerImageCheckBoxBinding>(
                    inflater,
                    R.layout.layout_answer_image_check_box,
                    parent,
                    false
                )
            )

            else -> TextQuestionViewHolder(
                DataBindingUtil.inflate<LayoutAnswerTextBinding>(
                    inflater,
                    R.layout.layout_answer_text,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: QuestionViewHolder<*>, position: Int) {
        // Dispatch goes by holder class, not by position. Every question holder takes a QABundle,
        // and the cast throws if the element is something else.
        when (holder) {
            is FirstPageViewHolder ->
                holder.bind(questionnaire)

            is GroupPageViewHolder ->
                holder.bind(elements[position] as QuestionGroup)

            else -> (elements[position] as QABundle)
                .let {
                    holder.bind(
                        question = it.question,
                        answer = it.answer,
                        isResult = questionnaire.status == "result"
                    )
                }
        }
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is the first page whatever element sits there.
            position == 0 -> R.layout.layout_answer_first_page
            elements[position] is QuestionGroup -> R.layout.layout_group_page
            else -> (elements[position] as QABundle).question.viewType
        }
    }

    /**
     * Page 0 and group pages always allow moving on. A question page allows it only when its
     * bundle isValid, and any other element blocks it. A position other than 0 that lies beyond
     * the list throws.
     */
    fun canContinue(position: Int): Boolean {
        return when {
            position == 0 -> true
            elements[position] is QuestionGroup -> true
            elements[position] is QABundle ->
                (elements[position] as QABundle).isValid()

            else -> false
        }
    }
}
