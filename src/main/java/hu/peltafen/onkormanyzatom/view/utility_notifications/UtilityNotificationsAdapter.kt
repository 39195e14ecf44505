/*
 * Shows utility notifications in a RecyclerView. Each submitted list is diffed by the nested
 * callback, each row is inflated as a data-bound layout, and the view holder passes the item to
 * that binding. A tap on a row goes to the constructor's listener, along with the item bound to
 * that row.
 */
package hu.peltafen.onkormanyzatom.view.utility_notifications

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.UtilityNotification
import hu.peltafen.onkormanyzatom.databinding.ListItemUtilityNotificationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

/**
 * UtilityNotificationsAdapter:
 *
 * A közműértesítések listájáért felelős adapter, ami az elemeket betölti a felületre.
 */
class UtilityNotificationsAdapter(val listener: OnItemClickListener<UtilityNotification>) :
    ListAdapter<UtilityNotification, UtilityNotificationsAdapter.UtilityMainViewHolder>(UtilityNotificationDiffCallback()) {

    /**
     * ListAdapter uses these checks to find which rows were inserted, removed, moved or changed
     * between two submitted lists.
     */
    class UtilityNotificationDiffCallback : DiffUtil.ItemCallback<UtilityNotification>() {
        override fun areItemsTheSame(
            oldItem: UtilityNotification,
            newItem: UtilityNotification
        ): Boolean {
            // Identity rests on the whole equals result. An item whose equals result differs from
            // its old version is treated as a removed row plus an inserted row, not as an updated
            // row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: UtilityNotification,
            newItem: UtilityNotification
        ): Boolean {
            // Reached only for pairs already judged to be the same item. It returns false if any
            // listed field differs, and that makes DiffUtil rebind the row.
            return oldItem == newItem &&
                    oldItem.id == newItem.id &&
                    oldItem.title == newItem.title &&
                    oldItem.organizationName == newItem.organizationName &&
                    oldItem.organizationIconURL == newItem.organizationIconURL &&
                    oldItem.startDate == newItem.startDate &&
                    oldItem.endDate == newItem.endDate &&
                    oldItem.categoryName == newItem.categoryName &&
                    oldItem.interesting == newItem.interesting
        }
    }

    // A lista egy eleme, a list_item_utility_notification.xml DataBinding osztályával
    class UtilityMainViewHolder(val binding: ListItemUtilityNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(utility: UtilityNotification) {
            with(binding) {
                this.utility = utility
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UtilityMainViewHolder {
        val layoutInflater = parent.getInflater()

        // attachToRoot must be false, because RecyclerView adds the holder's view to the list
        // itself.
        val binding: ListItemUtilityNotificationBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_utility_notification,
            parent,
            false
        )

        return UtilityMainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UtilityMainViewHolder, position: Int) {
        with(holder) {
            getItem(position).let {
                // The listener is set again on every bind because holders are recycled. It
                // captures the item at this position; the click lambda's view argument is ignored.
                itemView.setOnClickListener { _ -> listener.onItemClick(it) }
                bind(it)
            }
        }
    }

}
