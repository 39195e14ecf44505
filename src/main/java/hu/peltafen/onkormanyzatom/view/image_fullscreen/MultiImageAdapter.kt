/*
 * Supplies the pages of a pager of full-screen images: the list of url strings is diffed with
 * DiffUtil, each page inflates list_item_fullscreen_image through data binding, and its holder
 * loads the string into photoView either as a remote url or as a local File, with the same
 * placeholder in both cases.
 */
package hu.peltafen.onkormanyzatom.view.image_fullscreen

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ListItemFullscreenImageBinding
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.util.load
import java.io.File

/**
 * Pages of MultiImageFullscreenActivity, one image url each.
 */
class MultiImageAdapter : ListAdapter<String, MultiImageAdapter.ImageHolder>(UrlDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // attachToParent is false because RecyclerView attaches the item view itself once the
        // holder is returned.
        val binding = DataBindingUtil.inflate<ListItemFullscreenImageBinding>(
            parent.inflater,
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

        fun bind(url: String) {
            // As in the gallery pager: a value not starting with "https" is a local file path.
            if (url.startsWith("https")) {
                binding.photoView.load(url) { it.placeholder(R.drawable.ic_placeholder) }
            } else {
                binding.photoView.load(File(url)) { it.placeholder(R.drawable.ic_placeholder) }
            }
        }
    }

    /**
     * A url is both the page's identity and its content, so a changed url counts as one page
     * removed and another inserted, never as an update; two equal urls in the list compare as the
     * same page.
     */
    private class UrlDiffUtil : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
