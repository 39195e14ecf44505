/*
 * Updates the questionnaire view model each time the pager selects a page. Page 0 sets
 * previousVisibility and indicatorAlpha to 0, and every other page sets them to 1. Pager position
 * p reads entry p-1 of model.questions, because page 0 is the questionnaire itself. A group entry
 * sets the indicator and group text with its question count, and a question entry sets "groupIndex
 * (questionIndex/groupSize)". With 5 entries, page 5 reads index 4, the lastIndex, and switches
 * the next button to send with a check icon.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import androidx.viewpager2.widget.ViewPager2

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.data.model.QuestionGroup
import hu.peltafen.onkormanyzatom.util.invoke

class QuestionnairePageChangeCallback(
    private val model: QuestionnaireViewModel
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        model.previousVisibility.invoke(if (position == 0) 0f else 1f)
        model.indicatorAlpha.invoke(if (position == 0) 0f else 1f)
        (position - 1).run {
            // Because run is inline, this return leaves onPageSelected itself, so page 0 stops
            // after the alpha updates.
            if (this < 0) return

            model.questions.value!!.let {
                if (it[this] is QuestionGroup) {
                    (it[this] as QuestionGroup).apply {
                        model.indicatorText.invoke("$groupIndex (${questions.size})")
                        model.groupText.invoke("$name (${questions.size})")
                    }
                } else {
                    (it[this] as QABundle).question.apply {
                        model.indicatorText.invoke("$groupIndex ($questionIndex/$groupSize)")
                    }
                }
                model.nextText.invoke(if (this == it.lastIndex) R.string.questionnaire_send else R.string.questionnaire_next)
                model.nextIcon.invoke(if (this == it.lastIndex) R.drawable.ic_check else R.drawable.ic_arrow_right)
            }
        }
    }
}
