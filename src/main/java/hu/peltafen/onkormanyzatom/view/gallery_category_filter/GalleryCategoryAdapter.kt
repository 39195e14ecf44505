/*
 * Shows gallery categories in a RecyclerView and tracks one selection by gallery id. Binding marks
 * the row whose id equals selectedCategory; a row click reports the gallery to the listener,
 * stores its id, then rebinds just the old and new rows.
 */
package hu.peltafen.onkormanyzatom.view.gallery_category_filter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.databinding.ListItemGalleryCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater

class GalleryCategoryAdapter(var selectedCategory: Int, val listener: OnItemClickListener<Gallery>) : ListAdapter<Gallery, RecyclerView.ViewHolder>(
    GalleryDiffUtil()
) {

    /**
     * The layout resource id doubles as the single view type, and onCreateViewHolder passes it
     * straight to DataBindingUtil.inflate as the layout.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_gallery_category
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListItemGalleryCategoryBinding = DataBindingUtil.inflate(
            parent.inflater,
            viewType,
            parent,
            false
        )
        return GalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gallery = getItem(position)

        if (holder is GalleryViewHolder) {
            // Selection is matched by id, so a row stays highlighted even when submitList supplies
            // new Gallery instances with the same id.
            holder.bind(gallery, gallery.id == selectedCategory)
        }

        // The handler is reattached on every bind and captures this position's gallery; the
        // listener runs before the selection changes.
        holder.itemView.setOnClickListener {
            listener.onItemClick(gallery)
            val oldSelection = selectedCategory
            selectedCategory = gallery.id

            // selectedCategory holds a gallery id, so look up the adapter positions to refresh
            val oldPosition = currentList.indexOfFirst { it.id == oldSelection }
            // indexOfFirst gives -1 when the previous id is no longer in the list, and that
            // notification is then skipped.
            if (oldPosition != -1) notifyItemChanged(oldPosition)
            val newPosition = currentList.indexOfFirst { it.id == selectedCategory }
            if (newPosition != -1) notifyItemChanged(newPosition)
        }
    }

    class GalleryViewHolder(val binding: ListItemGalleryCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Gallery, selected: Boolean) {
            // The pressed state is what shows the row as selected.
            binding.category.isPressed = selected
            binding.setCategory(category)
        }
    }

    /**
     * Items count as the same only when equal; the contents check adds id and name comparisons on
     * top.
     */
    private class GalleryDiffUtil : DiffUtil.ItemCallback<Gallery>() {
        override fun areItemsTheSame(oldItem: Gallery, newItem: Gallery): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Gallery, newItem: Gallery): Boolean {
            return oldItem == newItem
                    && oldItem.id == newItem.id
                    && oldItem.name == newItem.name
        }
    }
}
