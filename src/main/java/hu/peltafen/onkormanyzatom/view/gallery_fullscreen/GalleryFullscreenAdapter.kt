/*
 * Shows Image items as full-screen pages. Each holder inflates a data-bound layout. Each image is
 * loaded from a remote URL or from a local file path, with a placeholder shown while it loads.
 * ListAdapter diffs each submitted list in the background using ImageDiffUtil, then binds each
 * visible position through getItem.
 */
package hu.peltafen.onkormanyzatom.view.gallery_fullscreen

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.databinding.ListItemFullscreenImageBinding
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.util.load
import java.io.File

class GalleryFullscreenAdapter : ListAdapter<Image, GalleryFullscreenAdapter.ImageHolder>(ImageDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val inflater = parent.getInflater()
        val binding = DataBindingUtil.inflate<ListItemFullscreenImageBinding>(
            inflater,
            R.layout.list_item_fullscreen_image,
            parent,
            false
        )
        return ImageHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ImageHolder(val binding: ListItemFullscreenImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(image: Image) {
            val url = image.url
            if (url.startsWith("https")) {
                binding.photoView.load(url) { it.placeholder(R.drawable.ic_placeholder) }
            } else {
                binding.photoView.load(File(url)) { it.placeholder(R.drawable.ic_placeholder) }
            }
            // A null or empty rights holder falls back to a fixed caption, so the text view is
            // never left blank.
            binding.text.text = if (image.rightsHolder.isNullOrEmpty()) "Teszt kép izé" else image.rightsHolder
        }
    }

    /**
     * Two items count as the same only when they are fully equal. Their contents are then compared
     * by url alone.
     */
    private class ImageDiffUtil : DiffUtil.ItemCallback<Image>() {

        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem.url == newItem.url
        }
    }
}
