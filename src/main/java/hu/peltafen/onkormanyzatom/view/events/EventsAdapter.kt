/*
 * Shows events in a RecyclerView list, and EventsDiffUtil decides which rows of a newly submitted
 * list need rebinding. Each row is inflated with data binding from the single item layout and gets
 * a click listener that reports its event. Its date-range text and start-time text are built from
 * the event's from and to calendars. The start-time text depends on the current clock, so it is
 * recomputed only when a row is bound.
 */
package hu.peltafen.onkormanyzatom.view.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.databinding.ListItemEventBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getContext
import hu.peltafen.onkormanyzatom.util.getString
import java.util.Calendar
import java.util.Locale

class EventsAdapter(val listener: OnItemClickListener<Event>) : ListAdapter<Event, EventsAdapter.EventViewHolder>(EventsDiffUtil()) {

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can pass it straight to
     * inflate. With one layout, every row has the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_event
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = DataBindingUtil.inflate<ListItemEventBinding>(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )

        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = getItem(position)
        // The listener is set again on every bind, so a recycled view reports the event now at its
        // position rather than the one it showed before.
        holder.itemView.setOnClickListener { listener.onItemClick(event) }
        holder.bind(event)
    }

    class EventViewHolder(val binding: ListItemEventBinding) : RecyclerView.ViewHolder(binding.root) {

        val dp8 by lazy { getContext().resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        fun bind(event: Event) {
            binding.event = event
            // The place view collapses when the place is null or empty, so no blank gap is left.
            binding.place.visibility = if (event.place.isNullOrEmpty()) View.GONE else View.VISIBLE
            event.from.also { from ->
                event.to.also { to ->
                    setDate(from, to)
                    setStartTime(from, to)
                }
            }
        }

        private fun setDate(from: Calendar, to: Calendar) {
            var date = "${from[Calendar.YEAR]}. ${from.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.getDefault()
            )} ${from[Calendar.DAY_OF_MONTH]}."
            // Each branch drops what the end shares with the start. A different year gives the
            // full end date, a different month gives month and day, and a different day gives only
            // the day. For example, days 5 and 7 of one month give "Y. <month> 5. - 7.", and the
            // same day adds nothing.
            if (from[Calendar.YEAR] != to[Calendar.YEAR]) {
                date += " - ${to[Calendar.YEAR]}. ${to.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    Locale.getDefault()
                )} ${to[Calendar.DAY_OF_MONTH]}."
            } else if (from[Calendar.MONTH] != to[Calendar.MONTH]) {
                date += " - ${to.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    Locale.getDefault()
                )} ${to[Calendar.DAY_OF_MONTH]}."
            } else if (from[Calendar.DAY_OF_MONTH] != to[Calendar.DAY_OF_MONTH]) {
                date += " - ${to[Calendar.DAY_OF_MONTH]}."
            }
            binding.date.text = date
        }

        private fun setStartTime(from: Calendar, to: Calendar) {
            val now = Calendar.getInstance()

            // This is an inclusive range check through Calendar's compareTo. An event that has
            // already ended falls to the else branch and still shows its start.
            if (now >= from && now <= to) {
                binding.startTime.setText(R.string.events_right_now)
            } else {
                // Today means the same year and day of year as now, not within 24 hours. Other
                // days show the day of month plus a suffix string chosen by the listed day
                // numbers.
                val day =
                    if (now[Calendar.YEAR] == from[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] == from[Calendar.DAY_OF_YEAR]) {
                        " ${getString(R.string.events_today)} ${getString(
                            R.string.events_s_at,
                            from[Calendar.HOUR_OF_DAY],
                            from[Calendar.MINUTE]
                        )}"
                    } else {
                        " ${from[Calendar.DAY_OF_MONTH]}${when (from[Calendar.DAY_OF_MONTH]) {
                            1 -> getString(R.string.events_date_postfix_1)
                            2, 3, 6, 8, 13, 16, 18, 20, 23, 26, 28, 30 -> getString(R.string.events_date_postfix_hun_an)
                            else -> getString(R.string.events_date_postfix_hun_en)
                        }} ${getString(
                            R.string.events_s_at,
                            from[Calendar.HOUR_OF_DAY],
                            from[Calendar.MINUTE]
                        )}"
                    }
                binding.startTime.text = getString(R.string.events_start_at_s, day)
            }
        }
    }

    class EventsDiffUtil : DiffUtil.ItemCallback<Event>() {
        override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
            // Identity rests on Event equality alone.
            return oldItem == newItem
        }

        /**
         * A row counts as unchanged only if it passes the same equality as areItemsTheSame and
         * also matches on each listed field. A difference in any of these fields rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
            return oldItem == newItem
                    && oldItem.created == newItem.created
                    && oldItem.title == newItem.title
                    && oldItem.description == newItem.description
                    && oldItem.place == newItem.place
                    && oldItem.dateFrom == newItem.dateFrom
                    && oldItem.address == newItem.address
                    && oldItem.lat == newItem.lat
                    && oldItem.lng == newItem.lng
                    && oldItem.image == newItem.image
                    && oldItem.poster == newItem.poster
                    && oldItem.categoryId == newItem.categoryId
                    && oldItem.status == newItem.status
                    && oldItem.reminder == newItem.reminder
        }

    }

}
