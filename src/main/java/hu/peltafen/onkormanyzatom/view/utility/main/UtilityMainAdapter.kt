/*
 * Shows UtilityMain items as RecyclerView rows, with DiffUtil working out the changes whenever a
 * new list is submitted. Each row is inflated through data binding and gets its item and a click
 * handler when bound. The row also hides its bottom divider when it is the last one. Taps are
 * passed on to the listener supplied by the owner.
 */
package hu.peltafen.onkormanyzatom.view.utility.main

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.UtilityMain
import hu.peltafen.onkormanyzatom.databinding.ListItemUtilityMainBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

class UtilityMainAdapter(
    val listener: OnItemClickListener<UtilityMain>
) : ListAdapter<UtilityMain, UtilityMainAdapter.UtilityMainViewHolder>(UtilityMainDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UtilityMainViewHolder {
        val binding = DataBindingUtil.inflate<ListItemUtilityMainBinding>(
            parent.getInflater(),
            R.layout.list_item_utility_main,
            parent,
            false
        )

        return UtilityMainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UtilityMainViewHolder, position: Int) {
        val utilityMain = getItem(position)

        // Set again on every bind, so a recycled view's handler is replaced and reports the item
        // now at this position.
        holder.itemView.setOnClickListener { listener.onItemClick(utilityMain) }
        // The last-row test uses the current list size: with three items, only position 2 hides
        // its line.
        holder.bind(utilityMain, position == itemCount - 1)
    }

    class UtilityMainViewHolder(
        val binding: ListItemUtilityMainBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(utilityMain: UtilityMain, isLast: Boolean) {
            binding.utilityMain = utilityMain
            binding.bottomLine.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }

    class UtilityMainDiffCallback() : DiffUtil.ItemCallback<UtilityMain>() {

        /**
         * Identity here is full equality, so an item with any changed field counts as removed and
         * inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: UtilityMain, newItem: UtilityMain): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: UtilityMain, newItem: UtilityMain): Boolean =
            oldItem == newItem &&
                    oldItem.id == newItem.id &&
                    oldItem.iconURL == newItem.iconURL &&
                    oldItem.title == newItem.title
    }
}
