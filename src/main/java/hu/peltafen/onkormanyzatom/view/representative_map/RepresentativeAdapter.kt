/*
 * Shows representatives in a RecyclerView list and reports a tapped row's representative to the
 * listener. Rows are data-bound. RepresentativeCallback matches rows by id and redraws them when
 * the whole item is no longer equal. Click handlers are set on each bind, so they follow recycled
 * holders.
 */
package hu.peltafen.onkormanyzatom.view.representative_map

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Representative
import hu.peltafen.onkormanyzatom.databinding.ListItemRepresentativeBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener

/**
 * Feeds representatives to the list of the representative map. Each row reports taps to listener.
 */
class RepresentativeAdapter(
        val listener: OnItemClickListener<Representative>
) : ListAdapter<Representative, RepresentativeAdapter.RepresentativeViewHolder>(RepresentativeCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepresentativeViewHolder {
        val binding: ListItemRepresentativeBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.context), R.layout.list_item_representative, parent, false)
        return RepresentativeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RepresentativeViewHolder, position: Int) {
        val item = getItem(position)
        // Rebinding replaces the listener, so the captured item always matches the row's current
        // position.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
        holder.bind(item)
    }

    class RepresentativeViewHolder(val binding: ListItemRepresentativeBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(representative: Representative) {
            binding.item = representative
            // The bindings are applied right away instead of at the next frame, so a recycled row
            // does not briefly show its previous representative.
            binding.executePendingBindings()
        }
    }

    /**
     * Rows keep their identity through id. Any other difference makes them unequal, and the row is
     * redrawn.
     */
    class RepresentativeCallback : DiffUtil.ItemCallback<Representative>() {
        override fun areItemsTheSame(oldItem: Representative, newItem: Representative): Boolean =
                oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Representative, newItem: Representative): Boolean =
                oldItem == newItem
    }
}
