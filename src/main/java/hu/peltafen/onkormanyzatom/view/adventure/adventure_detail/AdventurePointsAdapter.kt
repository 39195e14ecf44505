/*
 * Renders the points of an adventure as a list, one row per Point, and forwards a row tap to the
 * given listener. Each name is styled bold when the point is completed and medium otherwise.
 * Connector icons above and below a row are chosen by comparing the point's sequence with the list
 * size. DiffUtil matches old and new points by equality, then compares their fields.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.databinding.ListItemPointBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.RalewayBoldSpan
import hu.peltafen.onkormanyzatom.util.RalewayMediumSpan
import hu.peltafen.onkormanyzatom.util.append
import hu.peltafen.onkormanyzatom.util.getContext
import hu.peltafen.onkormanyzatom.util.getInflater

class AdventurePointsAdapter constructor(private val listener: OnItemClickListener<Point>) :
    ListAdapter<Point, AdventurePointsAdapter.PointViewHolder>(PointDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val binding =
            DataBindingUtil.inflate<ListItemPointBinding>(parent.getInflater(), R.layout.list_item_point, parent, false)
        return PointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val item: Point = getItem(position)

        // The click listener is set again on each bind, so it captures the point currently shown
        // in this row.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }

        // The total count is passed in so the view holder can recognise the last point.
        holder.bind(item, itemCount)
    }

    class PointViewHolder(private val binding: ListItemPointBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Point, itemCount: Int) {
            binding.point = item

            // A null or empty name shows an empty text.
            binding.pointName.text = if (item.name.isNullOrEmpty())
                ""
            else
                SpannedString(SpannableStringBuilder().append(
                    item.name,
                    if (item.completed) RalewayBoldSpan(this.getContext()) else RalewayMediumSpan(this.getContext())
                ))

            // position element is the first in the list (starting point)
            if (item.sequence == 1) {
                // With three points, sequence 1 shows only the bottom icon, 3 only the top one,
                // and 2 both; a single point with sequence 1 takes this first branch and shows
                // only the bottom icon.
                binding.taskIconTop.isVisible = false
                binding.taskIconBottom.isVisible = true
            } else if (itemCount == item.sequence) { // last element in the list
                binding.taskIconTop.isVisible = true
                binding.taskIconBottom.isVisible = false
            } else {
                binding.taskIconTop.isVisible = true
                binding.taskIconBottom.isVisible = true
            }
        }
    }

    class PointDiffCallback : DiffUtil.ItemCallback<Point>() {
        override fun areItemsTheSame(oldItem: Point, newItem: Point): Boolean {
            // Points count as the same item only when they are equal, so areContentsTheSame runs
            // only for equal pairs.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Point, newItem: Point): Boolean {
            // Contents match when the id, name, sequence, completion flag and both coordinates are
            // all equal.
            return oldItem.id == newItem.id &&
                    oldItem.name == newItem.name &&
                    oldItem.sequence == newItem.sequence &&
                    oldItem.completed == newItem.completed &&
                    oldItem.latitude == newItem.latitude &&
                    oldItem.longitude == newItem.longitude
        }
    }
}
