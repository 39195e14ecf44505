/*
 * Lists LunchPayment items through data binding: each row's layout gets its item in the lunch
 * variable, and a tap anywhere on the row reports that item to the listener given to the
 * constructor.
 */
package hu.peltafen.onkormanyzatom.view.lunch_deposit

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.LunchPayment
import hu.peltafen.onkormanyzatom.databinding.ListItemLunchDepoBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater

/**
 * The configured lunch payment sites, one name a row.
 */
class LunchAdapter(val listener: OnItemClickListener<LunchPayment>) :
    ListAdapter<LunchPayment, LunchAdapter.LunchViewHolder>(LunchDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LunchViewHolder {
        val binding: ListItemLunchDepoBinding = DataBindingUtil.inflate(
            parent.inflater,
            R.layout.list_item_lunch_depo,
            parent,
            false
        )
        return LunchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LunchViewHolder, position: Int) {
        val item = getItem(position)
        // Set again on every bind, so a recycled row reports the item it currently shows rather
        // than the one it first showed.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    class LunchViewHolder(val binding: ListItemLunchDepoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lunch: LunchPayment) {
            // The layout reads the row's text from this variable.
            binding.lunch = lunch
        }
    }

    /**
     * Equality decides both checks, so any changed field makes DiffUtil replace the row with a
     * remove and an insert instead of rebinding it in place.
     */
    class LunchDiffCallback : DiffUtil.ItemCallback<LunchPayment>() {
        override fun areItemsTheSame(oldItem: LunchPayment, newItem: LunchPayment): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: LunchPayment, newItem: LunchPayment): Boolean = oldItem == newItem
    }
}
