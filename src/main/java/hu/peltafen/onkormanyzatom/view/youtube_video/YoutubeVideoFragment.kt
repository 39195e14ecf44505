/*
 * Shows a paged, pull-to-refresh list of YouTube videos held by a view model shared with the host
 * activity. Each request marks the PagingScrollListener as loading and shows the refresh spinner.
 * The next emission of viewModel.videos clears both and submits the list to the adapter. Reaching
 * the bottom of the list calls onNext, which asks the view model for more videos or tells the
 * listener to stop. Tapping a row opens YoutubeFullscreenActivity with that video's id.
 */
package hu.peltafen.onkormanyzatom.view.youtube_video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.VideoState
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeVideoBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.applyFasterImageLoading
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.video_fullscreen.YoutubeFullscreenActivity

/**
 * Contains YouTube video items
 */
class YoutubeVideoFragment : BaseFragment<FragmentYoutubeVideoBinding>(), OnItemClickListener<YoutubeVideo> {
  override fun getLayoutResId(): Int =
    R.layout.fragment_youtube_video

  /**
   * The view model is scoped to the activity, so the loaded list outlives this fragment's view.
   */
  private val viewModel: YoutubeVideoViewModel by activityViewModels()
  private val adapter: YoutubeVideoAdapter by lazy { YoutubeVideoAdapter(this) }
  private val scrollListener: PagingScrollListener by lazy { PagingScrollListener(listener = this::onNext) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set up RecyclerView
    binding.recyclerView.applyFasterImageLoading(10)
    binding.adapter = adapter
    binding.itemDecoration = SpaceItemDecoration()
    binding.recyclerView.addOnScrollListener(scrollListener)
    binding.swipeRefresh.setOnRefreshListener {
      // The listener is reset and held in the loading state so scrolling cannot start a page
      // request while the refresh is pending.
      scrollListener.reset()
      scrollListener.isLoading = true
      viewModel.reset()
    }

    observeData()
  }

  /**
   * Observe video changes
   */
  private fun observeData() {
    viewModel.videos.observe(viewLifecycleOwner) { list ->
      scrollListener.isLoading = false
      binding.swipeRefresh.isRefreshing = false
      adapter.submitList(list)

      // Handle view visibility
      binding.emptyText.isVisible = list.isNullOrEmpty()
    }
  }

  /**
   * Called on list bottom
   */
  fun onNext() {
    // Cancel request if there are not more items to load
    if (!viewModel.hasMoreItems) {
      scrollListener.noMoreItems()
      return
    }

    // Show loading view
    scrollListener.isLoading = true
    binding.swipeRefresh.isRefreshing = true

    // Fetch videos
    viewModel.fetchVideos()
  }

  override fun onItemClick(item: YoutubeVideo) {
    // A null or empty id cannot be played, so a message dialog is shown instead of starting the
    // player.
    if (item.videoId.isNullOrEmpty()) {
      showMessageDialog(requireContext(), message = R.string.youtube_cannot_play_video)
    } else {
      startActivity(Intent(requireContext(), YoutubeFullscreenActivity::class.java)
          .putExtra("video_state", VideoState(item.videoId)))
    }
  }

  companion object {
    const val TAG: String = "YoutubeVideoFragment"

    fun newInstance(): YoutubeVideoFragment = YoutubeVideoFragment()
  }
}
