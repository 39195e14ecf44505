/*
 * Shows a problem's status history in a RecyclerView, choosing one of two row layouts per entry
 * depending on whether it has an image. The layout resource id that getItemViewType returns also
 * serves as the view type, so onCreateViewHolder inflates that layout directly into a generic
 * binding. Only image rows forward clicks to the listener. The diff callback decides how list
 * updates are animated when a new list is submitted.
 */
package hu.peltafen.onkormanyzatom.view.problem_detail

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.ProblemStatus
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

class StatusLogAdapter(val listener: OnItemClickListener<ProblemStatus>) :
    ListAdapter<ProblemStatus, StatusLogAdapter.StatusLogHolder>(StatusLogDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StatusLogHolder(
            DataBindingUtil.inflate(
                parent.getInflater(),
                viewType,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: StatusLogHolder, position: Int) {
        val log = getItem(position)
        holder.bind(log)

        // Holders are pooled per view type, so a plain row never reuses a holder that already has
        // this click listener attached.
        if(getItemViewType(position) == R.layout.list_item_status_log_image) {
            holder.itemView.setOnClickListener { listener.onItemClick(log) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(getItem(position).hasImage) R.layout.list_item_status_log_image else R.layout.list_item_status_log
    }

    /**
     * The binding is kept as the generic ViewDataBinding type because both row layouts share this
     * one holder class.
     */
    class StatusLogHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(log: ProblemStatus) {
            // generated data binding variable id of the status log
            binding.setVariable(59, log)
        }
    }

    private class StatusLogDiffUtil : DiffUtil.ItemCallback<ProblemStatus>() {
        /**
         * Identity is ProblemStatus equality, so an entry whose fields change is treated as one
         * row removed and another inserted, not as an in-place update.
         */
        override fun areItemsTheSame(oldItem: ProblemStatus, newItem: ProblemStatus) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ProblemStatus, newItem: ProblemStatus) =
            oldItem == newItem && oldItem.statusId == newItem.statusId && oldItem.displayStatus == newItem.displayStatus && oldItem.description == newItem.description && oldItem.date == newItem.date
    }

}
