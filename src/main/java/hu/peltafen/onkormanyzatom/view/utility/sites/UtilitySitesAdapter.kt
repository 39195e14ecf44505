/*
 * Turns UtilitySites items into data-bound list rows and reports a tapped row to the listener
 * passed to the constructor. submitList hands a new list to ListAdapter, which compares it with
 * the old one using UtilitySitesDiffCallback. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder sets the click handler. It also tells the holder whether the row is last, so
 * that row can hide its bottom separator line.
 */
package hu.peltafen.onkormanyzatom.view.utility.sites

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.UtilitySites
import hu.peltafen.onkormanyzatom.databinding.ListItemUtilitySiteBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

/**
 * Intézmények adapterje
 */
class UtilitySitesAdapter(val listener: OnItemClickListener<UtilitySites>) :
    ListAdapter<UtilitySites, UtilitySitesAdapter.UtilitySitesViewHolder>(UtilitySitesAdapter.UtilitySitesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UtilitySitesViewHolder {
        val binding: ListItemUtilitySiteBinding = DataBindingUtil.inflate(
            parent.getInflater(),
            R.layout.list_item_utility_site,
            parent,
            false
        )
        return UtilitySitesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UtilitySitesViewHolder, position: Int) {
        val item = getItem(position)
        // Each bind replaces the row's click listener, so a recycled row reports the item it
        // currently shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
        // With 3 items, only position 2 gets isLast true, so only that row's bottomLine is GONE.
        holder.bind(item, position == itemCount - 1)
    }

    class UtilitySitesViewHolder(val binding: ListItemUtilitySiteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(utilitySite: UtilitySites, isLast: Boolean) {
            binding.utilitySite = utilitySite
            binding.bottomLine.visibility=if(isLast)View.GONE else View.VISIBLE
        }
    }

    class UtilitySitesDiffCallback : DiffUtil.ItemCallback<UtilitySites>() {
        override fun areItemsTheSame(oldItem: UtilitySites, newItem: UtilitySites): Boolean {
            // Identity uses full equals, so a change in any field that equals compares makes the
            // row count as a removed item plus a new one, not as an updated item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: UtilitySites, newItem: UtilitySites): Boolean {
            // Returns true only when equals holds and id, iconURL and title also match.
            return oldItem == newItem && oldItem.id == newItem.id && oldItem.iconURL == newItem.iconURL && oldItem.title == newItem.title
        }
    }
}
