/*
 * Binds the questionnaire object to the first page's layout so the layout's data binding can
 * display its fields.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerFirstPageBinding

class FirstPageViewHolder(b: LayoutAnswerFirstPageBinding) :
    QuestionViewHolder<LayoutAnswerFirstPageBinding>(b) {

    fun bind(questionnaire: Questionnaire) {
        binding.questionnaire = questionnaire
    }

}
