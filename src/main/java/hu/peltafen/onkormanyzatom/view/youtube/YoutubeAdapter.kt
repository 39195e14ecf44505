/*
 * Shows a list of YouTube video snippets in a RecyclerView through a ListAdapter. Each row
 * inflates a data-bound layout whose snippet variable is set on bind. A tap passes the whole item,
 * including its video ID, to the listener. SnippetDiffUtil decides which rows stay the same and
 * which must be rebound when a new list is submitted.
 */
package hu.peltafen.onkormanyzatom.view.youtube

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.Snippet
import hu.peltafen.onkormanyzatom.data.model.youtube.SnippetWithId
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getContext

class YoutubeAdapter(val listener: OnItemClickListener<SnippetWithId>) :
    ListAdapter<SnippetWithId, YoutubeAdapter.YoutubeViewHolder>(SnippetDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeViewHolder {
        return YoutubeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_youtube,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: YoutubeViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is set again on every bind because holders are reused, so it must capture
        // the item now at this position.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item.snippet)
    }

    class YoutubeViewHolder(val binding: ListItemYoutubeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val dp8: Int by lazy {
            getContext().resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }
        fun bind(snippet: Snippet) {
            binding.snippet = snippet
        }
    }

    class SnippetDiffUtil : DiffUtil.ItemCallback<SnippetWithId>() {
        /**
         * Rows count as the same item when their videoId matches, even if the snippet text has
         * changed.
         */
        override fun areItemsTheSame(oldItem: SnippetWithId, newItem: SnippetWithId) =
            oldItem.videoId == newItem.videoId

        /**
         * Only these fields are compared, so a change to any other Snippet field does not trigger
         * a rebind of the row.
         */
        override fun areContentsTheSame(oldItem: SnippetWithId, newItem: SnippetWithId) =
            oldItem.videoId == newItem.videoId &&
                    oldItem.snippet.publishedAt == newItem.snippet.publishedAt &&
                    oldItem.snippet.channelId == newItem.snippet.channelId &&
                    oldItem.snippet.title == newItem.snippet.title &&
                    oldItem.snippet.description == newItem.snippet.description &&
                    oldItem.snippet.channelTitle == newItem.snippet.channelTitle
    }
}
