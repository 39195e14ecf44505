/*
 * Displays a list of image URLs, each cell sized to a fixed pixel width and the full parent
 * height. onCreateViewHolder inflates the data-bound item and sets its size. onBindViewHolder
 * attaches a click handler that reports the holder's current position and item to the listener,
 * then lets the holder pick a source. The holder uses a local file under parentDir, named after
 * the URL's last path segment, when that file exists, and otherwise the URL itself.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleImageBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.getContext
import java.io.File

class AdventureImagesAdapter(
    val parentDir: File,
    val width: Int,
    val listener: OnItemPositionClickListener<String>
) : ListAdapter<String, AdventureImagesAdapter.ImageViewHolder>(ImageDiffUtil()) {

    class ImageViewHolder(val binding: ListItemArticleImageBinding, val parentDir: File) : RecyclerView.ViewHolder(binding.root) {

        val dp8 by lazy { getContext().resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        // Prefers a locally downloaded copy of the image when one exists
        fun bind(url: String) {
            // For a URL ending in "/img/b.jpg" the lookup is parentDir/b.jpg, so two URLs that
            // share a last segment resolve to the same local file.
            val file = File(parentDir, url.substringAfterLast("/") )
            if (file.exists()) {
                binding.url = file.absolutePath
            } else {
                binding.url = url
            }
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val url = getItem(position)
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than taken from the bind call, so the
            // index stays correct after list updates; NO_POSITION, seen while an item is being
            // removed, is ignored.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) listener.onItemClick(current, getItem(current))
        }
        holder.bind(url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: ListItemArticleImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_article_image,
            parent,
            false
        )
        // The width is used as raw pixels, exactly as passed to the constructor.
        binding.root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageViewHolder(binding, parentDir)
    }

    private class ImageDiffUtil : DiffUtil.ItemCallback<String>() {
        /**
         * The string serves as both identity and content, so a changed URL is treated as a removal
         * plus an insertion, not an in-place change.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
