/*
 * Shows notifications in a RecyclerView, inflating one data-bound list_item_noti row per item.
 * onBindViewHolder hands the item to the holder and sends taps on the row, and on its close
 * button, to the supplied listener together with that item. The diff callback treats two items as
 * the same only when they are equal, and it compares content field by field.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.databinding.ListItemNotiBinding
import hu.peltafen.onkormanyzatom.util.NotiClickListener
import hu.peltafen.onkormanyzatom.util.getContext

class DashboardNotificationAdapter(val listener: NotiClickListener<Notification>) :
  ListAdapter<Notification, DashboardNotificationAdapter.NotificationViewHolder>(NotiDiffUtil()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    val binding: ListItemNotiBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.list_item_noti,
      parent,
      false
    )

    return NotificationViewHolder(binding)
  }

  override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
    val noti = getItem(position)
    holder.bind(noti)
    // The click handlers are set again on every bind so that they capture the item at this
    // position rather than one the recycled row showed before.
    holder.binding.notificationRoot.setOnClickListener { listener.onClick(noti) }
    holder.binding.close.setOnClickListener { listener.onRemoveClick(noti) }
  }

  class NotificationViewHolder(val binding: ListItemNotiBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(notification: Notification) {
      binding.notification = notification

      // An item whose id is -1 gets a white background behind its title and message, while every
      // other item gets a transparent one.
      binding.title.setBackgroundColor(
        ContextCompat.getColor(
          getContext(),
          if (notification.id == -1L) R.color.white else R.color.transparent
        )
      )

      binding.message.setBackgroundColor(
        ContextCompat.getColor(
          getContext(),
          if (notification.id == -1L) R.color.white else R.color.transparent
        )
      )
    }

    /**
     * Each holder gets a spring animation that drives the row's horizontal translation, with a
     * final position of 0.
     */
    val translationX = SpringAnimation(
      itemView,
      DynamicAnimation.TRANSLATION_X,
      0f
    )
  }

  class NotiDiffUtil : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
      // Because equality is checked first, the field comparisons that follow only matter if equals
      // ignores some of those fields.
      return oldItem == newItem
          && oldItem.id == newItem.id
          && oldItem.image == newItem.image
          && oldItem.message == newItem.message
          && oldItem.title == newItem.title
          && oldItem.viewed == newItem.viewed
          && oldItem.detail.id == newItem.detail.id
          && oldItem.detail.type == newItem.detail.type
    }
  }
}
