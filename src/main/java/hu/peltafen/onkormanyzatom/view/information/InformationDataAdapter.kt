/*
 * Shows a list of InformationData items in a RecyclerView, and each row is inflated from the
 * information list-item layout through data binding. ListAdapter diffs each submitted list with
 * the nested item callback. The view holder pushes its item into the binding, and every row click
 * goes to the listener given at construction.
 */
package hu.peltafen.onkormanyzatom.view.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.InformationData
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener

class InformationDataAdapter<I : InformationData>(val listener: OnItemClickListener<I>) :
    ListAdapter<I, InformationDataAdapter.InformationViewHolder<I>>(InformationDataAdapter.InformationDiffUtil<I>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationViewHolder<I> {
        return InformationViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_information,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: InformationViewHolder<I>, position: Int) {
        // The click listener is set again on every bind, so a recycled row reports the item it
        // currently shows rather than an earlier one.
        getItem(position).let { item ->
            holder.itemView.setOnClickListener { listener.onItemClick(item) }
            holder.bind(item)
        }
    }


    class InformationViewHolder<I : InformationData>(val binding: ListItemInformationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(information: I) {
            binding.information = information
        }

    }

    private class InformationDiffUtil<I : InformationData> : DiffUtil.ItemCallback<I>() {
        override fun areItemsTheSame(oldItem: I, newItem: I): Boolean {
            // Identity is plain equality, so an item that differs in any field counted by equals
            // is treated as removed and re-inserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: I, newItem: I): Boolean {
            // Contents match only when equality holds and the titles also match. If either check
            // fails, the row is rebound.
            return oldItem == newItem && oldItem.title == newItem.title
        }
    }


}
