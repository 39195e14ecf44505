/*
 * Lists image URLs as fixed-width, full-height items and reports taps on them. Each bind puts a
 * click listener on the row that reports the row's position and URL at the moment of the tap
 * through the listener. Items are diffed by plain string equality.
 */
package hu.peltafen.onkormanyzatom.view.article_detail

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

class ArticleImagesAdapter(
    val width: Int,
    val listener: OnItemPositionClickListener<String>
) :
    ListAdapter<String, ArticleImagesAdapter.ImageViewHolder>(ImageDiffUtil()) {

    class ImageViewHolder(val binding: ListItemArticleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val dp8 by lazy {
            getContext().resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }

        fun bind(url: String) {
            binding.url = url
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ListItemArticleImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_article_image,
            parent,
            false
        )
        // Every item gets the width passed to the constructor and the parent's full height,
        // whatever the image's own size.
        binding.root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener {
            // Reports the holder's current position and the URL at that position.
            val currentPosition = holder.adapterPosition
            // Taps on a holder that no longer has an adapter position are ignored. That happens,
            // for example, while the holder is being removed after a list update.
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(currentPosition, getItem(currentPosition))
            }
        }
        holder.bind(item)
    }

    /**
     * The URL counts as both the item's identity and its content. So a changed URL is seen as a
     * removal plus an insertion, not as an update of the same item.
     */
    private class ImageDiffUtil : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
