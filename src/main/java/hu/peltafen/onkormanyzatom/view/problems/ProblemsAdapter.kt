/*
 * Shows problems in a RecyclerView. Each submitted list is diffed against the previous one with
 * ProblemDiffUtil. Every row inflates the list_item_problem data-binding layout and gets its
 * Problem through the binding. Tapping a row passes that Problem to the supplied
 * OnItemClickListener. The layout id also serves as the view type, so onCreateViewHolder can
 * inflate it directly.
 */
package hu.peltafen.onkormanyzatom.view.problems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getContext

class ProblemsAdapter(val listener: OnItemClickListener<Problem>) : ListAdapter<Problem, ProblemsAdapter.ProblemViewHolder>(ProblemDiffUtil()) {

	class ProblemDiffUtil : DiffUtil.ItemCallback<Problem>() {
		override fun areItemsTheSame(oldItem: Problem, newItem: Problem): Boolean {
			// Identity rests on Problem equality, so whether a changed entry is animated as an
			// update or as a remove plus insert depends on Problem.equals.
			return oldItem == newItem
		}

		override fun areContentsTheSame(oldItem: Problem, newItem: Problem): Boolean {
			// Checks equality first and then compares each field; statusLog is compared only by
			// its size, and two null logs count as equal.
			return oldItem == newItem && oldItem.userId == newItem.userId
				&& oldItem.userName == newItem.userName && oldItem.sendDate == newItem.sendDate
				&& oldItem.title == newItem.title && oldItem.description == newItem.description
				&& oldItem.solved == newItem.solved && oldItem.city == newItem.city
				&& oldItem.street == newItem.street && oldItem.image == newItem.image
				&& oldItem.thumbnail == newItem.thumbnail && oldItem.categoryId == newItem.categoryId
				&& oldItem.sendType == newItem.sendType && oldItem.lat == newItem.lat
				&& oldItem.lng == newItem.lng && oldItem.address == newItem.address
				&& oldItem.connectedUserCount == newItem.connectedUserCount
				&& oldItem.statusLog?.size == newItem.statusLog?.size
		}

	}

	class ProblemViewHolder(val binding: ListItemProblemBinding) : RecyclerView.ViewHolder(binding.root) {
		/**
		 * Resolved from the padding dimension only on first access.
		 */
		val dp8 by lazy { getContext().resources.getDimensionPixelSize(R.dimen.select_view_padding) }

		fun bind(problem: Problem) {
			binding.problem = problem
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder {
		// The viewType is the layout id returned by getItemViewType, so the value is passed
		// straight to the inflater.
		val binding: ListItemProblemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
		return ProblemViewHolder(binding)
	}

	override fun getItemViewType(position: Int): Int = R.layout.list_item_problem

	override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
		val item = getItem(position)
		// The listener is reset on every bind so that it captures the item now at this position
		// and not the one from an earlier, recycled binding.
		holder.itemView.setOnClickListener { listener.onItemClick(item) }
		holder.bind(item)
	}

}
