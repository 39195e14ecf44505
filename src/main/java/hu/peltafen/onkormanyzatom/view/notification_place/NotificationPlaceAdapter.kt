/*
 * Shows a list of streets in a RecyclerView and narrows it as the user types. The adapter keeps
 * the full list from the last reload and a displayed subset. The filter method rebuilds the subset
 * from the full list, so reload must run before any filtering shows rows. A tap on a row passes
 * the street at the row's current position to the callback.
 */
package hu.peltafen.onkormanyzatom.view.notification_place

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Street
import hu.peltafen.onkormanyzatom.databinding.ListItemNotiPlaceBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import java.util.Locale

class NotificationPlaceAdapter(var callback: OnItemClickListener<Street>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * places is the subset the RecyclerView shows, and placeCopy is the full list; filter clears
     * and refills places from placeCopy.
     */
    private var places = arrayListOf<Street>()
    private var placeCopy = arrayListOf<Street>()

    fun reload(response: ArrayList<Street>) {
        // Copies the input, so clearing places in filter never empties the caller's list.
        places = ArrayList(response)
        placeCopy = arrayListOf()
        placeCopy.addAll(response)
        notifyDataSetChanged()
    }

    /**
     * Matches case-insensitive substrings in the default locale. For example, "ut" matches "Fő
     * Utca". Empty text restores every street.
     */
    fun filter(text: String) {
        val text = text.lowercase(Locale.getDefault())
        places.clear()
        if (text.isEmpty()) {
            places.addAll(placeCopy)
        } else {
            placeCopy.forEach {
                if (it.name.lowercase(Locale.getDefault()).contains(text)) {
                    places.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationPlaceHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_noti_place,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationPlaceHolder) {
            holder.bind(places[position])
            holder.itemView.setOnClickListener {
                // Reads the position at click time rather than the bound position, which may be
                // stale after a filter; NO_POSITION means the row is no longer in the adapter.
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) callback.onItemClick(places[current])
            }
        }
    }

    /**
     * Only one row type exists, so every holder is a NotificationPlaceHolder.
     */
    override fun getItemViewType(position: Int): Int = 1

    class NotificationPlaceHolder(v: ListItemNotiPlaceBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ListItemNotiPlaceBinding = v

        fun bind(place: Street) {
            binding.street = place
        }
    }

}
