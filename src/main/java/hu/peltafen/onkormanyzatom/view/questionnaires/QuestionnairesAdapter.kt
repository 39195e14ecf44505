/*
 * Shows questionnaires as a RecyclerView list and sends a tapped row's questionnaire to the
 * listener given to the constructor. Lists arrive through submitList, and
 * QuestionnaireDiffCallback decides which rows move and which are redrawn. onCreateViewHolder
 * inflates one data-bound row per holder. onBindViewHolder then gives that holder a click handler
 * and its item.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.ListItemQuestionnaireBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater

/**
 * The questionnaire list; a tap on a row reports its questionnaire to the listener.
 */
class QuestionnairesAdapter(val listener: OnItemClickListener<Questionnaire>) :
    ListAdapter<Questionnaire, QuestionnairesAdapter.QuestionnaireViewHolder>(QuestionnaireDiffCallback()) {

    /**
     * Row identity comes from Questionnaire's own equals. For a matched pair, areContentsTheSame
     * decides whether the row is redrawn.
     */
    class QuestionnaireDiffCallback : DiffUtil.ItemCallback<Questionnaire>() {
        // Questionnaires are equal when their ids match.
        override fun areItemsTheSame(oldItem: Questionnaire, newItem: Questionnaire): Boolean =
            oldItem == newItem

        /**
         * Only name, imageUrl, expiration and status are compared, so a difference in any other
         * field does not redraw the row.
         */
        override fun areContentsTheSame(oldItem: Questionnaire, newItem: Questionnaire): Boolean =
            oldItem.name == newItem.name && oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.expiration == newItem.expiration && oldItem.status == newItem.status
    }

    class QuestionnaireViewHolder(val binding: ListItemQuestionnaireBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(questionnaire: Questionnaire) {
            // The bound views update when the data binding runs its pending bindings, not within
            // this call.
            binding.questionnaire = questionnaire
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params come from it.
        val binding: ListItemQuestionnaireBinding = DataBindingUtil.inflate(
            parent.inflater,
            R.layout.list_item_questionnaire,
            parent,
            false
        )
        return QuestionnaireViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is replaced on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }
}
