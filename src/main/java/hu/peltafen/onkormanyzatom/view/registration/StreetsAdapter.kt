/*
 * Lists streets in a RecyclerView. Each row is inflated from list_item_street and shows the
 * street's name. StreetsDiffUtil diffs each submitted list, and tapping a row passes that row's
 * Street to the listener.
 */
package hu.peltafen.onkormanyzatom.view.registration

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Street
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

class StreetsAdapter(
        val listener: OnItemClickListener<Street>
) : ListAdapter<Street, StreetsAdapter.StreetHolder>(StreetsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreetHolder {
        return StreetHolder(parent.getInflater().inflate(R.layout.list_item_street, parent, false))
    }

    override fun onBindViewHolder(holder: StreetHolder, position: Int) {
        val item = getItem(position)
        // The click handler is set again on every bind, so a recycled holder reports the Street it
        // now shows, not an earlier one.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
        holder.bind(item)
    }

    class StreetHolder(
            root: View
    ) : RecyclerView.ViewHolder(root) {

        val streetName: TextView

        init {
            with(root) {
                // !! makes a layout that lacks the street view fail when the holder is created
                // rather than later.
                streetName = findViewById<TextView>(R.id.street)!!
            }
        }

        fun bind(street: Street) {
            with(streetName) {
                text = street.name
            }
        }
    }

    private class StreetsDiffUtil : DiffUtil.ItemCallback<Street>() {

        override fun areItemsTheSame(
                oldItem: Street,
                newItem: Street
        ): Boolean {
            // Rows are matched by Street's equals, so Street's equality decides which rows count
            // as the same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
                oldItem: Street,
                newItem: Street
        ): Boolean {
            return oldItem == newItem && oldItem.name == newItem.name
        }
    }
}
