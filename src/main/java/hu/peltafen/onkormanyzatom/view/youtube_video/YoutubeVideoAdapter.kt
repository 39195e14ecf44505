/*
 * Shows YouTube video items in a RecyclerView through a ListAdapter, which uses SnippetDiffUtil to
 * work out which rows changed when a new list is submitted. Rows are inflated from
 * list_item_youtube_video with data binding, and each video is handed to the layout's video
 * variable. A click on a row passes that row's item to the listener given at construction.
 */
package hu.peltafen.onkormanyzatom.view.youtube_video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeVideoBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.context

/**
 * Youtube video adapter
 */
class YoutubeVideoAdapter(val listener: OnItemClickListener<YoutubeVideo>) : ListAdapter<YoutubeVideo, YoutubeVideoAdapter.YoutubeViewHolder>(SnippetDiffUtil()) {
  class SnippetDiffUtil : DiffUtil.ItemCallback<YoutubeVideo>() {
    /**
     * Two entries count as the same row when their videoId matches, so a changed id is treated as
     * one row removed and another inserted.
     */
    override fun areItemsTheSame(oldItem: YoutubeVideo, newItem: YoutubeVideo): Boolean =
        oldItem.videoId == newItem.videoId

    /**
     * Only these four fields decide whether a row is redrawn; a change to any other field of
     * YoutubeVideo leaves the row as it was drawn.
     */
    override fun areContentsTheSame(oldItem: YoutubeVideo, newItem: YoutubeVideo): Boolean =
        oldItem.videoId == newItem.videoId
            && oldItem.title == newItem.title
            && oldItem.publishedAt == newItem.publishedAt
            && oldItem.thumbnailImageUrl == newItem.thumbnailImageUrl
  }

  class YoutubeViewHolder(val binding: ListItemYoutubeVideoBinding) : RecyclerView.ViewHolder(binding.root) {

    val dp8: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.select_view_padding) }

    fun bind(snippet: YoutubeVideo) {
      binding.video = snippet
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeViewHolder =
      YoutubeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_youtube_video, parent, false))

  override fun onBindViewHolder(holder: YoutubeViewHolder, position: Int) {
    val item = getItem(position)
    // The click listener is set again on every bind because holders are recycled, so it reports
    // the item now at this position.
    holder.itemView.setOnClickListener { listener.onItemClick(item) }
    holder.bind(item)
  }
}
