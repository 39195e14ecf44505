/*
 * Binds a question group to its page layout so the layout's data binding can display the group's
 * fields.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.QuestionGroup
import hu.peltafen.onkormanyzatom.databinding.LayoutGroupPageBinding

class GroupPageViewHolder(b: LayoutGroupPageBinding) :
    QuestionViewHolder<LayoutGroupPageBinding>(b) {

    fun bind(group: QuestionGroup) {
        binding.group = group
    }

}
