/*
 * Shows notifications in a RecyclerView built from data-bound row layouts and passes taps to a
 * replaceable listener. Lists submitted to the ListAdapter base are diffed off the main thread
 * using the item callback below. Its identity check is equals() on whole objects, and its content
 * check adds field-by-field comparisons. Each bind re-attaches the click handler to the row root.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.databinding.ListItemNotificationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.addRipple

class NotificationsAdapter(
    var listener: OnItemClickListener<Notification>,

    ) : ListAdapter<Notification, NotificationsAdapter.NotificationViewHolder>(NotificationDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotificationViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = DataBindingUtil.inflate<ListItemNotificationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_notification,
            parent,
            false
        )

        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(getItem(position))

        // The position is read at tap time, not at bind time, so a moved row still reports its
        // current item. NO_POSITION means the row is being removed or the list is mid-update, and
        // the tap is ignored.
        holder.binding.notificationRoot.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                listener.onItemClick(getItem(current))
            }
        }

        holder.binding.notificationRoot.addRipple()
    }

    class NotificationViewHolder(val binding: ListItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            notification: Notification,
        ) {
            binding.notification = notification
        }
    }

    class NotificationDiffUtil : DiffUtil.ItemCallback<Notification>() {

        /**
         * Entries count as the same item only when equals() holds. If any compared field changes,
         * DiffUtil sees a removal plus an insertion, not an in-place change.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            // Besides equals(), this requires matching id, sent, image, message, title, viewed,
            // and detail type and id. A false result makes the adapter rebind that row.
            return oldItem == newItem &&
                    oldItem.id == newItem.id &&
                    oldItem.sent == newItem.sent &&
                    oldItem.image == newItem.image &&
                    oldItem.message == newItem.message &&
                    oldItem.title == newItem.title &&
                    oldItem.viewed == newItem.viewed &&
                    oldItem.detail.type == newItem.detail.type &&
                    oldItem.detail.id == newItem.detail.id
        }
    }
}
