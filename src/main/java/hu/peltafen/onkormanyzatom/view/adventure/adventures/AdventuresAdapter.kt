/*
 * Renders Adventure items in a RecyclerView through data binding and routes taps to the
 * OnActionClickListener. ListAdapter diffs each submitted list with AdventureDiffCallback.
 * onBindViewHolder wires the row, download and delete clicks before bind pushes the item into the
 * binding, swapping the headline image for a local file when one exists.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.databinding.ListItemAdventureBinding
import hu.peltafen.onkormanyzatom.util.OnActionClickListener
import hu.peltafen.onkormanyzatom.util.getAdventureImage
import hu.peltafen.onkormanyzatom.util.inflater

class AdventuresAdapter(val listener: OnActionClickListener<Adventure>) :
	ListAdapter<Adventure, AdventuresAdapter.AdventureViewHolder>(AdventureDiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdventureViewHolder {
		val binding = DataBindingUtil.inflate<ListItemAdventureBinding>(
			parent.inflater,
			R.layout.list_item_adventure,
			parent,
			false
		)
		return AdventureViewHolder(binding)
	}

	override fun onBindViewHolder(holder: AdventureViewHolder, position: Int) {
		val item = getItem(position)

		holder.itemView.setOnClickListener { listener.onItemClick(item) }
		holder.itemView.findViewById<ImageView>(R.id.download)?.setOnClickListener {
			// The position is read at click time rather than captured at bind time, because rows
			// can move after binding; NO_POSITION means the row is leaving the list, so the click
			// is dropped.
			val current = holder.adapterPosition
			if (current != RecyclerView.NO_POSITION) listener.onItemDownloadClick(item, current)
		}
		holder.itemView.findViewById<ImageView>(R.id.delete)?.setOnClickListener {
			val current = holder.adapterPosition
			if (current != RecyclerView.NO_POSITION) listener.onItemRemoveClick(item, current)
		}

		holder.bind(item)
	}

	class AdventureViewHolder(val binding: ListItemAdventureBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(adventure: Adventure) {
			// Both a null and an empty zip URL hide the download button.
			binding.download.isVisible = !adventure.offlineZipUrl.isNullOrEmpty()
			// Prefer the locally stored headline image when it has already been downloaded
			adventure.headlineImage?.let { imageName ->
				val adventureImage = getAdventureImage(binding.root.context, adventure.id, imageName.substringAfterLast("/"))
				if (adventureImage.exists()) {
					// This changes the shared item itself, so the list keeps the local absolute
					// path after the first bind; later binds find the same file again from its
					// last path segment.
					adventure.headlineImage = adventureImage.absolutePath
				}
			}
			binding.adventure = adventure
		}
	}

	class AdventureDiffCallback : DiffUtil.ItemCallback<Adventure>() {
		override fun areItemsTheSame(oldItem: Adventure, newItem: Adventure): Boolean {
			// Item identity is Adventure's equals, which also gates areContentsTheSame below.
			return oldItem == newItem
		}

		override fun areContentsTheSame(oldItem: Adventure, newItem: Adventure): Boolean {
			// The listed fields are compared on top of equals, so a change in any of them causes a
			// rebind even where equals alone would not notice it.
			return oldItem == newItem && oldItem.name == newItem.name && oldItem.modified == newItem.modified && oldItem.lead == newItem.lead && oldItem.description == newItem.description &&
					oldItem.thumbnail == newItem.thumbnail && oldItem.headlineImage == newItem.headlineImage && oldItem.started == newItem.started && oldItem.gpx == newItem.gpx
		}
	}
}
