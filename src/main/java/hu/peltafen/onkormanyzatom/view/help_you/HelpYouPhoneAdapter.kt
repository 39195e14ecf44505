/*
 * Shows HelpYouPhone items in a RecyclerView, one data-bound row per item, and passes the tapped
 * item to the listener. ListAdapter diffs each submitted list with PhoneDiffUtil, then binds only
 * the positions that changed.
 */
package hu.peltafen.onkormanyzatom.view.help_you

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.HelpYouPhone
import hu.peltafen.onkormanyzatom.databinding.ListItemHelpYouCallBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener

class HelpYouPhoneAdapter(var listener: OnItemClickListener<HelpYouPhone>) :
    ListAdapter<HelpYouPhone, HelpYouPhoneAdapter.PhoneViewHolder>(PhoneDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        val binding = DataBindingUtil.inflate<ListItemHelpYouCallBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_help_you_call,
            parent, false
        )
        return PhoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        holder.bind(getItem(position))
        // A new click handler is set on every bind. It reads listener when the tap happens, so
        // assigning a different listener also affects rows that are already bound.
        holder.binding.root.setOnClickListener {
            // The position is read at click time, not captured at bind time, because rows can move
            // after binding. It is NO_POSITION while the row is being removed, and then the tap is
            // ignored.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) listener.onItemClick(getItem(current))
        }
    }

    class PhoneViewHolder(val binding: ListItemHelpYouCallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(phone: HelpYouPhone) {
            binding.phone = phone
        }
    }


    class PhoneDiffUtil : DiffUtil.ItemCallback<HelpYouPhone>() {
        /**
         * Identity uses full equality, so an edit to any field that equals compares makes DiffUtil
         * remove and re-insert the row instead of rebinding it in place.
         */
        override fun areItemsTheSame(oldItem: HelpYouPhone, newItem: HelpYouPhone): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HelpYouPhone, newItem: HelpYouPhone): Boolean {
            return oldItem == newItem && oldItem.name == newItem.name && oldItem.phone == newItem.phone
        }

    }
}
