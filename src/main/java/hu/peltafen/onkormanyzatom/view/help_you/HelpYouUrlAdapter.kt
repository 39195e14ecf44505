/*
 * Lists HelpYouURL entries in a RecyclerView and reports each tap to the listener with both the
 * adapter position and the item. Rows are inflated from a data-binding layout, and UrlDiffUtil
 * decides which rows are rebound after submitList.
 */
package hu.peltafen.onkormanyzatom.view.help_you

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.HelpYouURL
import hu.peltafen.onkormanyzatom.databinding.ListItemHelpYouUrlBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener

class HelpYouUrlAdapter(var listener: OnItemPositionClickListener<HelpYouURL>) :
    ListAdapter<HelpYouURL, HelpYouUrlAdapter.UrlViewHolder>(UrlDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlViewHolder {
        val binding = DataBindingUtil.inflate<ListItemHelpYouUrlBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_help_you_url,
            parent, false
        )

        return UrlViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UrlViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The lambda reads the listener property when the tap happens, so a replaced listener
        // applies at once to visible rows.
        holder.binding.root.setOnClickListener {
            // The position is looked up when the tap happens, so the listener gets the row's
            // current index even after inserts or moves. A row being removed reports NO_POSITION
            // and sends nothing.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onItemClick(pos, getItem(pos))
        }
    }

    class UrlViewHolder(val binding: ListItemHelpYouUrlBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(url: HelpYouURL) {
            binding.url = url
        }

    }


    class UrlDiffUtil : DiffUtil.ItemCallback<HelpYouURL>() {
        /**
         * Because identity is equality, a changed name, url or imageUrl may count as a different
         * item. DiffUtil then animates a removal and an insert rather than a content change.
         */
        override fun areItemsTheSame(oldItem: HelpYouURL, newItem: HelpYouURL): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HelpYouURL, newItem: HelpYouURL): Boolean {
            return oldItem == newItem && oldItem.name == newItem.name && oldItem.url == newItem.url && oldItem.imageUrl == newItem.imageUrl
        }

    }
}
